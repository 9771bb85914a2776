/*
 * Shows a searchable, paged list of elements chosen by a request code and returns the code of the
 * element the user picks. onCreate reads the request code from the launching intent. initUI then
 * sets the title and hint for that code and attaches a delayed text watcher. loadData creates the
 * view model, observes its paged results and runs a first query. Every query goes through
 * filterData with the same request code, the typed text and the current user language, and each
 * result list replaces the adapter's contents.
 */
package com.almerex.cat.ui.rapportini.fragment_step.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerex.cat.R
import com.almerex.cat.ui.LoggedActivity
import com.almerex.cat.ui.rapportini.fragment_step.StepViewModel
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import timber.log.Timber

class SearchElementActivity: LoggedActivity() {

    /**
     * Read from the intent in onCreate and stays 0 if the extra is absent; with 0, initUI changes
     * no title or hint, but filterData is still called with 0.
     */
    var reqCode = 0

    private lateinit var searchElementViewModel: SearchElementViewModel
    private val stepViewModel: StepViewModel by viewModels()
    /**
     * The callback only runs on a click, after onCreate, so stepViewModel is resolved by then; it
     * returns RESULT_OK with the clicked element's code under stepViewModel.RES_CODE, so the
     * caller reads it from the result intent.
     */
    private var adapter = SearchElementAdapter(object : SearchElementAdapter.OnClickListener {
        override fun onElementClicked(element: SearchElementViewModel.Element) {
            setResult(
                RESULT_OK, Intent().putExtra(
                    stepViewModel.RES_CODE, element.code
                )
            )
            finish()
        }
    })

    /**
     * Values the caller passes under stepViewModel.KEY_REQUEST_CODE; initUI chooses the title and
     * hint by them, and filterData receives them unchanged.
     */
    companion object {
        val REQ_CODE_ARTICOLO = 1000
        val REQ_NAZIONE = 1001
        val REQ_CODE_GUASTO_SEGN = 1002
        val REQ_CODE_GUASTO_RISC = 1003
        val REQ_CODE_DESCR_INTERVENTO = 1004
        val REQ_CODE_GUASTO = 1005
        val REQ_CODE_PEZZO = 1006
        val REQ_LANGUAGE = 1007
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_element)

        // Cancel path: returns RESULT_CANCELED with an empty intent, so the caller gets no code.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setResult(RESULT_CANCELED, Intent())
                finish()
            }
        })

        // Must run before initUI and loadData, because both read reqCode.
        reqCode = intent.getIntExtra(stepViewModel.KEY_REQUEST_CODE, 0)

        initUI()
        loadData()
    }

    /**
     * The observer runs for every new PagedList; it shows the list container again, which the text
     * watcher hides while a query is pending.
     */
    fun loadData() {
        val viewModelFactory = SearchElementViewModelFactory(applicationContext)
        searchElementViewModel =
            ViewModelProvider(this, viewModelFactory).get(SearchElementViewModel::class.java)
        searchElementViewModel.dataLiveData.observe(this, object : Observer<PagedList<SearchElementViewModel.Element>> {
            override fun onChanged(results: PagedList<SearchElementViewModel.Element>) {
                findViewById<LinearLayout>(R.id.ll_list).visibility = View.VISIBLE
                adapter.submitList(results)
            }
        })
        // Initial load passes null as the search text, so what appears before typing depends on
        // how filterData handles null.
        searchElementViewModel.filterData(
            reqCode,
            null,
            LanguageUtils.getCurrentUserLanguage(this.firstLocale())
        )
    }

    fun initUI() {
        // Three request codes share the second branch and the same title; any code not listed here
        // keeps the layout's own title and hint.
        if (reqCode == REQ_CODE_ARTICOLO) {
            findViewById<TextView>(R.id.tv_search_title).text =
                getString(R.string.report_searchpopup_title_productcode)
            findViewById<EditText>(R.id.etx_search_code).hint = getString(R.string.search_code_hint)
        } else if (reqCode == REQ_CODE_GUASTO_RISC || reqCode == REQ_CODE_GUASTO || reqCode == REQ_CODE_GUASTO_SEGN) {
            findViewById<TextView>(R.id.tv_search_title).text =
                getString(R.string.report_searchpopup_title_breakdowncode)
            findViewById<EditText>(R.id.etx_search_code).hint = getString(R.string.search_code_hint)
        } else if (reqCode == REQ_CODE_DESCR_INTERVENTO) {
            findViewById<TextView>(R.id.tv_search_title).text =
                getString(R.string.report_searchpopup_title_interventioncode)
            findViewById<EditText>(R.id.etx_search_code).hint = getString(R.string.search_code_hint)
        } else if (reqCode == REQ_CODE_PEZZO) {
            findViewById<TextView>(R.id.tv_search_title).text =
                getString(R.string.report_searchpopup_title_replacementcode)
            findViewById<EditText>(R.id.etx_search_code).hint = getString(R.string.search_code_hint)
        } else if (reqCode == REQ_NAZIONE) {
            findViewById<TextView>(R.id.tv_search_title).text =
                getString(R.string.report_searchpopup_title_nation)
            findViewById<EditText>(R.id.etx_search_code).hint = getString(R.string.search_nation_hint)
        } else if (reqCode == REQ_LANGUAGE) {
            findViewById<TextView>(R.id.tv_search_title).text =
                getString(R.string.report_searchpopup_title_language)
            findViewById<EditText>(R.id.etx_search_code).hint = getString(R.string.report_searchpopup_searchbar_hint_language)
        }

        // Debounces typing: each change schedules a check 200 ms later on the main thread, and the
        // query runs only if the field still holds the same text. Example: typing "a" and then "b"
        // 100 ms apart schedules two checks; the first sees "ab" instead of "a" and does nothing,
        // and only the second queries for "ab".
        findViewById<EditText>(R.id.etx_search_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val search = s?.toString()
                // Search only if the text is still the same after the delay
                Handler(mainLooper).postDelayed(object : Runnable {
                    override fun run() {
                        if (search == findViewById<EditText>(R.id.etx_search_code).text?.toString()) {
                            Timber.d("Searching $search")
                            // Hidden until the observer in loadData delivers the new results.
                            findViewById<LinearLayout>(R.id.ll_list).visibility = View.INVISIBLE
                            searchElementViewModel.filterData(
                                reqCode,
                                search,
                                LanguageUtils.getCurrentUserLanguage(this@SearchElementActivity.firstLocale())
                            )
                        }
                    }
                }, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<RecyclerView>(R.id.lv_codes).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.lv_codes).adapter = adapter
    }
}
