/*
 * Reads and writes whole text files with buffered character streams, reporting errors only through
 * printed stack traces and never to the caller.
 */
package com.hr.cloud.utils

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

object FileUtil {

    fun readFile(file: File): String {
        val sb = StringBuilder()
        var br: BufferedReader? = null
        try {
            br = BufferedReader(FileReader(file))
            var line = br.readLine()
            // readLine drops line terminators, so a file with the lines "a" and "b" comes back as
            // "ab".
            while (line != null) {
                sb.append(line)
                line = br.readLine()
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                br?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached only when opening or reading fails, so callers cannot tell a failed read from an
        // empty file.
        return ""
    }

    fun writeFile(file: File, content: String) {
        var bw: BufferedWriter? = null
        try {
            // FileWriter truncates any existing content, so the file ends up holding only the new
            // content.
            bw = BufferedWriter(FileWriter(file))
            bw.write(content)
            bw.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bw?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
