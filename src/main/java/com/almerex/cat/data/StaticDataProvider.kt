/*
 * Loads fixed reference data bundled as JSON assets: a map of nations and a list of language
 * records. Each public getter reads its asset as UTF-8 text through the private reader, then
 * parses it with a fresh Gson and a TypeToken so the generic element types survive erasure.
 */
package com.almerex.cat.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object StaticDataProvider {

    /**
     * On an IOException the stack trace is printed and null returned instead of throwing; use
     * closes the reader on both paths.
     */
    private fun getJsonFromAssets(context: Context, fileName: String): String? {
        return try {
            val inputStream = context.assets.open(fileName)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            bufferedReader.use { it.readText() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    fun getNations(context: Context): Map<String, String> {
        val json = getJsonFromAssets(context, "nations.json")
        val gson = Gson()
        val type = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson(json, type)
    }

    fun getLanguages(context: Context): List<Map<String, String>> {
        val json = getJsonFromAssets(context, "languages.json")
        val gson = Gson()
        val type = object : TypeToken<List<Map<String, String>>>() {}.type
        return gson.fromJson(json, type)
    }
}
