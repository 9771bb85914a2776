/*
 * Feeds a search screen with a paged, filterable list of code and description pairs, chosen by a
 * request code. Callers send a request through filterData, which posts a LoadDataEvent.
 * dataLiveData then switches to a new PagedList source for each event. Database kinds run a LIKE
 * query on a code column and on a language-specific description column. Nations and languages are
 * built in memory from StaticDataProvider, sorted with Italy or Italian first, filtered by
 * substring and wrapped in a ListDataSource; nothing is emitted before the first filterData call.
 */
package com.almerex.cat.ui.rapportini.fragment_step.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.almerex.cat.data.StaticDataProvider
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.utils.ListDataSource
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import java.util.Locale

/**
 * View model esempio, utilizzo la paged list per l'infinite scroll
 *
 */
class SearchElementViewModel(val applicationContext: Context): ViewModel() {


    /**
     * Holds the latest request; each new value makes switchMap drop the previous paged source and
     * observe a new one.
     */
    private val loadDataSourceLiveData = MutableLiveData<LoadDataEvent>()

    val dataLiveData : LiveData<PagedList<Element>> = Transformations.switchMap(loadDataSourceLiveData) {
        // A null filter becomes "%", which matches any non-null column value; otherwise the text
        // is wrapped for a contains match, e.g. "abc" becomes "%abc%" and is bound to both
        // placeholders.
        val queryText = if (it.filter != null) {
            "%${it.filter}%"
        } else {
            "%"
        }

        return@switchMap when (it.reqCode) {
            SearchElementActivity.REQ_CODE_ARTICOLO -> {
                // The column name is built from the capitalised code made by filterData, e.g. "en"
                // gives "itmdesEn"; it is interpolated into the SQL because ? placeholders bind
                // only values, not identifiers.
                val langField = "itmdes${it.languageCode}"
                // The displayed text uses the language from the device locale, not necessarily the
                // languageCode that picked the query column; pages load 50 rows at a time.
                DatabaseManager.getDatabase().prfinDao().getAllItemsFilteredPaged(SimpleSQLiteQuery("SELECT * FROM PrfinBean WHERE itmref LIKE ? OR $langField LIKE ?", arrayOf(queryText, queryText)))
                    .map { prfinBean ->
                        Element(prfinBean.itmref, "${prfinBean.itmref} - ${prfinBean.descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(applicationContext.firstLocale()))}")
                    }.toLiveData(50)
            }
            // These three request codes share one table and one query.
            SearchElementActivity.REQ_CODE_GUASTO_RISC,
            SearchElementActivity.REQ_CODE_GUASTO,
            SearchElementActivity.REQ_CODE_GUASTO_SEGN -> {
                val langField = "guades${it.languageCode}"
                DatabaseManager.getDatabase().guastoDao().getAllItemsFilteredPaged(SimpleSQLiteQuery("SELECT * FROM GuastoBean WHERE code0 LIKE ? OR $langField LIKE ?", arrayOf(queryText, queryText)))
                    .map { guastoBean ->
                        Element(guastoBean.code0, "${guastoBean.code0} - ${guastoBean.descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(applicationContext.firstLocale()))}")
                    }.toLiveData(50)
            }
            SearchElementActivity.REQ_CODE_DESCR_INTERVENTO -> {
                val langField = "intdes${it.languageCode}"
                DatabaseManager.getDatabase().interventionDao().getAllItemsFilteredPaged(SimpleSQLiteQuery("SELECT * FROM InterventionBean WHERE code0 LIKE ? OR $langField LIKE ?", arrayOf(queryText, queryText)))
                    .map { interventionBean ->
                        Element(interventionBean.code0, "${interventionBean.code0} - ${interventionBean.descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(applicationContext.firstLocale()))}")
                    }.toLiveData(50)
            }
            SearchElementActivity.REQ_CODE_PEZZO -> {
                val langField = "itmdes${it.languageCode}"
                DatabaseManager.getDatabase().ricamDao().getAllItemsFilteredPaged(SimpleSQLiteQuery("SELECT * FROM RicamBean WHERE itmref LIKE ? OR $langField LIKE ?", arrayOf(queryText, queryText)))
                    .map { ricamBean ->
                        Element(ricamBean.itmref, "${ricamBean.itmref} - ${ricamBean.descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(applicationContext.firstLocale()))}")
                    }.toLiveData(50)
            }
            // Keys are sorted with "IT" first, then alphabetically, e.g. [FR, IT, DE] becomes [IT,
            // DE, FR]; the filter tests the "code - name" text, so it matches either part.
            SearchElementActivity.REQ_NAZIONE -> {
                val nations = StaticDataProvider.getNations(applicationContext)
                val nationsData = nations.keys
                    .sortedWith(Comparator { s1: String, s2: String ->
                        if(s1 == s2){
                            0
                        } else if(s1 == "IT"){
                            -1
                        } else if(s2 == "IT"){
                            1
                        } else {
                            s1.compareTo(s2)
                        }
                    })
                    .map { e ->
                        Element(e, "$e - ${nations[e]}")
                    }.filter { element ->
                        if (it.filter == null) {
                            true
                        } else {
                            element.description.contains(it.filter, ignoreCase = true)
                        }
                    }
                // The factory wraps the same precomputed list on every create call, so an
                // invalidated source reloads identical data; the 500-item page size serves small
                // static lists in very few loads.
                LivePagedListBuilder(object : DataSource.Factory<Int, Element>() {
                    override fun create(): DataSource<Int, Element> {
                        return ListDataSource(nationsData)
                    }
                }, PagedList.Config.Builder().setInitialLoadSizeHint(500).setPageSize(500).build()).build()
            }
            SearchElementActivity.REQ_LANGUAGE -> {
                // Entries without "code" get an empty code, and their description starts with
                // "null - " because a null value in a string template prints as "null".
                val languagesData = StaticDataProvider.getLanguages(applicationContext).map { e ->
                    if(e["code"] != null) {
                        Element(e["code"]!!, "${e["code"]} - ${e["name"]}")
                    } else {
                        Element("", "${e["code"]} - ${e["name"]}")
                    }
                }
                    .sortedWith(Comparator { e1, e2 ->
                        if(e1.code == e2.code){
                            0
                        } else if(e1.code == "it"){
                            -1
                        } else if(e2.code == "it"){
                            1
                        } else {
                            e1.code.compareTo(e2.code)
                        }
                    })
                    .filter { element ->
                        if (it.filter == null) {
                            true
                        } else {
                            element.description.contains(it.filter, ignoreCase = true)
                        }
                    }

                LivePagedListBuilder(object : DataSource.Factory<Int, Element>() {
                    override fun create(): DataSource<Int, Element> {
                        return ListDataSource(languagesData)
                    }
                }, PagedList.Config.Builder().setInitialLoadSizeHint(500).setPageSize(500).build()).build()
            }
            else -> {
                // An unknown request code throws inside switchMap, so the failure surfaces when
                // dataLiveData is observed.
                throw RuntimeException("Invalid request code ${it.reqCode}")
            }
        }

    }

    /**
     * postValue lets callers use any thread, but quick repeated calls can merge so only the last
     * request is delivered. The first letter is uppercased, e.g. "en" becomes "En"; codes shorter
     * than two characters become "", leaving a bare column prefix such as "itmdes".
     */
    fun filterData(reqCode: Int, filter: String?, languageCode: String){
        loadDataSourceLiveData.postValue(LoadDataEvent(reqCode, filter, if(languageCode.length > 1) languageCode.substring(0, 1).uppercase(Locale.ROOT) + languageCode.substring(1) else ""))
    }

    /**
     * code identifies the chosen entry; description is the "code - text" string that is shown and
     * matched by the in-memory filters.
     */
    data class Element(val code: String, val description: String)

    private data class LoadDataEvent(val reqCode: Int, val filter: String?, val languageCode: String)

}
