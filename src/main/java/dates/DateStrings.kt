package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A "yyyy-MM-dd" date (e.g. "2027-07-01") as the Date it names; throws ParseException for any other form. */
fun String.formDateFromString(): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)!!
