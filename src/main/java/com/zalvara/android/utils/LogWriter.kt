/*
 * Keeps a per-day text log in the app's private files directory and lets the user email it. Both
 * write overloads pass text to capture, which runs printFile off the calling thread. printFile
 * stamps each line and appends it to the file, writing a device-info header first if the file is
 * new. share turns the file into a Uri through FileRepository and starts a send intent, and
 * shareDelayed posts that call to the main thread.
 */
package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.zalvara.android.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogWriter {
	private const val TAG = "LogWriter"
	/**
	 * This is evaluated once, when the object is first used, so a process that runs past midnight
	 * keeps writing to the earlier day's file.
	 */
	private val FILENAME =
		"zalvara_log_" + SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date()) + ".txt"

	const val supportEmail = "support@example.com"

	fun shareDelayed(delay: Long, context: Context) {
		Handler(Looper.getMainLooper()).postDelayed(
			{ share(context) },
			delay
		)
	}

	fun showToast(text: String) {
		try {
			// Posting to the main looper lets worker threads show toasts, using the application
			// context.
			Handler(Looper.getMainLooper()).post(object : Runnable {
				override fun run() {
					Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT)
						.show()
				}
			})
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
	}

	@JvmStatic
	fun write(text: String) {
		capture(text)
	}

	@JvmStatic
	fun write(exception: Exception) {
		// The full stack trace is shown as a toast and also logged.
		val text = Log.getStackTraceString(exception)
		showToast(text)
		capture(text)
	}

	private fun capture(text: String) {
		// Single thread for capturing log
		AsyncTask.execute { printFile(text) }
	}

	private fun file(): File {
		return File(MyApplication.getAppContext().filesDir, FILENAME)
	}


	private fun printFile(text: String) {

		// The time uses a 12-hour clock with no AM/PM, for example 03:07:09.
		val tStamp = SimpleDateFormat("hh:mm:ss", Locale.ENGLISH).format(Date())
		val textToPrint = "$tStamp: $text"

		printToLog(textToPrint)

		AsyncTask.execute {
			try {
				// A new file starts with device info as JSON and a blank line, so the header
				// appears once per file.
				if (!file().exists()) {
					FileOutputStream(file(), true).use { fOutNew ->
						val gson = Gson()
						val json: String = gson.toJson(TimeCaputurer.deviceInfo())
						fOutNew.write(json.toByteArray())
						fOutNew.write("\n".toByteArray())
						fOutNew.write("\n".toByteArray())
					}
				}
				FileOutputStream(file(), true).use { fOut ->
					fOut.write(textToPrint.toByteArray())
					fOut.write("\n".toByteArray())
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	private fun printToLog(text: String) {
	}

	@JvmStatic
	fun share(context: Context) {

		val fileGood: Uri? = FileRepository.createFile(
			MyApplication.getAppContext(),
			file().getPath()
		)
		// Nothing is shared without a Uri, and failures to start the activity are only printed.
		if (fileGood != null) {
			try {
				val shareIntent = Intent(Intent.ACTION_SEND)
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
				shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
				shareIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
				shareIntent.type = "message/rfc822"
				shareIntent.putExtra(
					Intent.EXTRA_SUBJECT,
					"Sharing logs"
				) //putting the subject of the mail
				shareIntent.putExtra(
					Intent.EXTRA_TEXT,
					"PFA log file attached"
				) //attaching body of the mail


				shareIntent.putExtra(
					Intent.EXTRA_EMAIL,
					arrayOf(supportEmail)
				)


				shareIntent.putExtra(Intent.EXTRA_STREAM, fileGood)
				// This flag is needed when the context is not an activity.
				shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				context.startActivity(shareIntent)
			} catch (ex: Exception) {
				ex.printStackTrace()
			}
		}
	}
}
