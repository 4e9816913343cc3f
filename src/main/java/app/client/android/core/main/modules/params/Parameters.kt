package app.client.android.core.main.modules.params

/** Marks definition parameters handed over by an activity for itself. */
object ActivityParameters

/** Marks definition parameters handed over by a fragment for its activity. */
object FragmentParameters
