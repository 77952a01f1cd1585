package app.util

import java.io.InputStream
import kotlin.text.Charsets

fun getJsonString(inputStream: InputStream): String{
    // Buffer size comes from available(); an empty stream gives an empty string.
    val size = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer, 0, size)
    return String(buffer, Charsets.UTF_8)
}
