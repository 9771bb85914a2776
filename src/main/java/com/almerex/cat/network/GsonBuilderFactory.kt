/*
 * Builds a Gson with default settings from a new GsonBuilder on each getGson call.
 */
package com.almerex.cat.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonBuilderFactory {

	private fun getBuilder(): GsonBuilder {
		return GsonBuilder()
	}

	fun getGson(): Gson {
		return getBuilder().create()
	}

}
