package com.sysarel.businesscomponents.extension

import java.io.InputStream

/**
 * The whole stream as UTF-8 text; the stream is closed.
 */
fun InputStream.getString(): String = bufferedReader().use { it.readText() }
