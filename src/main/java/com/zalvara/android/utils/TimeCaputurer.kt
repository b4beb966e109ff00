/*
 * Tracks labelled timings. The first capture of a label stores a start time, and each later
 * capture of that label sets the end time and increments a count. Captures run on a background
 * executor and lock the shared map, as reset does when it drops a label so its next capture starts
 * over. It also supplies the device details that LogWriter writes at the top of a new log file.
 */
package com.zalvara.android.utils

import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

object TimeCaputurer {
	val TAG = "TimeCaputurer"
	/**
	 * The LinkedHashMap keeps labels in first-capture order. capture and reset both lock on this
	 * map before touching it.
	 */
	val capturer: MutableMap<String, Item> = LinkedHashMap<String, Item>()

	private fun file(): File {
		val filename =
			"perf_detail_" + SimpleDateFormat("dd-MMM-yyyy_hh_mm_ss").format(Date()) + ".txt"
		return File(Environment.getDataDirectory(), filename)
	}

	fun capture(label: String) {
		// The time is read on the caller's thread before the background hop, so queuing delay does
		// not shift it.
		this.capture(label, System.currentTimeMillis())
	}

	fun reset(label: String) {
		synchronized(capturer) {
			this.capturer.remove(key = label)
		}
	}

	fun capture(label: String, value: Long) {
		AsyncTask.execute {
			synchronized(capturer) {
				if (capturer.containsKey(label)) {
					val item = capturer[label]
					item?.let {
						it.end = value
						it.times += 1
						printToLog(it)
					}
				} else {
					capturer[label] = Item(label, value)
					printToLog(capturer[label])
				}
			}
		}
	}

	private fun printToLog(item: Item?) {
		if (item == null) return
		// The line is built but not written anywhere
		"$item ${item.duration}"
	}

	fun printFile() {
	}

	fun deviceInfo(): Map<String, String> {
		val info = HashMap<String, String>()
		info["BRAND"] = Build.BRAND
		info["MANUFACTURER"] = Build.MANUFACTURER
		info["MODEL"] = Build.MODEL
		info["OS"] = Build.VERSION.RELEASE
		info["APP_VERSION"] = "9.51.1"
		return info
	}
}
