@file:JvmName("ErrorModels")

package app.util.network.errors

import platform.android.core.data.api.ApiClient
import platform.android.core.data.api.ApiException

/** What the platform API says went wrong. */
class ErrorModel(val message: String? = null)

private class ErrorAnswer(val error: ErrorModel? = null)

/** The API's error (its answer {"error": {"message": ...}}), or null when the failure was not an answer of it. */
fun Throwable.getErrorModelOrNull(): ErrorModel? =
    (this as? ApiException)?.let { runCatching { ApiClient.GSON.fromJson(it.body, ErrorAnswer::class.java)?.error }.getOrNull() }
