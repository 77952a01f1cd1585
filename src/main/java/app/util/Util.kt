package app.util

import java.io.InputStream
import kotlin.text.Charsets

fun getJsonString(inputStream: InputStream): String{
    // The whole stream is read into the buffer; an empty stream gives an empty string.
    val buffer = inputStream.readBytes()
    return String(buffer, Charsets.UTF_8)
}
