package lib.client.sdk.data.json.annotation

/** Marks a model that the API's JSON (Gson, snake_case names) is read into and written from. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonModel
