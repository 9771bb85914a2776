/*
 * Initializes UserDataManager, CatNetworkFrameworkManager and DatabaseManager, in that order, with
 * the same Context.
 */
package com.almerex.cat.network

import android.content.Context
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.prefs.UserDataManager

class Data {

	companion object {

		fun init(context: Context) {

			UserDataManager.init(context)
			CatNetworkFrameworkManager.init(context)
			DatabaseManager.init(context)

		}


	}


}
