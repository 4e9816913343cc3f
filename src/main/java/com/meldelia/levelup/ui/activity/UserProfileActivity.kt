/*
 * Builds the profile screen in code: the inflated custom-attribute view, a Save button and a
 * status line. A loader fetches the current user. If it arrives, its custom attributes fill the
 * view and Save is enabled; if it is null, the status line shows a load error. Save sends the
 * edited attributes as a PUT to that user's endpoint on a background thread and reports the
 * outcome in the status line. Pending saves are disposed when the activity is destroyed.
 */
package com.meldelia.levelup.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import app.client.mobile.network.request.AccessTokenProvider
import com.example.levelup.whitelabel.app.databinding.LevelupUserProfileCustomAttributesBinding
import com.meldelia.levelup.core.model.User
import com.saxbyscoffee.android.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import levelup.whitelabel.app.ui.profile.CustomAttributeProvider
import platform.android.core.data.api.ApiClient
import sdk.client.lib.ui.loader.CurrentUserLoader

/**
 * The signed-in user's profile: the app's custom attributes, filled in from the user the API gives
 * and saved back to it. Save waits for the user, whose id the request names.
 */
class UserProfileActivity : BaseActivity() {
    lateinit var attributes: CustomAttributeProvider
    lateinit var save: Button
    lateinit var result: TextView
    private var user: User? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LevelupUserProfileCustomAttributesBinding.inflate(layoutInflater)
        // The binding's root view is itself the attribute provider, so one view both shows the
        // attributes and gathers the edits.
        attributes = binding.rootView
        save = Button(this).apply {
            setText(R.string.levelup_profile_save)
            // Save stays disabled until a user has loaded, because the request URL needs that
            // user's id.
            isEnabled = false
            setOnClickListener { save() }
        }
        result = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(binding.root)
            addView(save)
            addView(result)
        })
        // initLoader with id 0 reuses an existing loader with this id, for example after a
        // configuration change, and delivers its last result instead of starting over.
        LoaderManager.getInstance(this).initLoader(0, null, object : LoaderManager.LoaderCallbacks<User> {
            override fun onCreateLoader(id: Int, args: Bundle?) = CurrentUserLoader(this@UserProfileActivity)

            override fun onLoadFinished(loader: Loader<User>, data: User?) {
                // user is overwritten even when data is null. A later null result leaves Save
                // enabled, but save() then returns early.
                user = data
                if (data == null) {
                    result.setText(R.string.levelup_profile_load_error)
                } else {
                    attributes.setUserCustomAttributes(data.customAttributes)
                    save.isEnabled = true
                }
            }

            override fun onLoaderReset(loader: Loader<User>) {}
        })
    }

    private fun save() {
        // Without a loaded user there is no id for the URL, so no request is made.
        val id = user?.id ?: return
        val url = ApiClient.url(this, "v15", "users/$id")
        // Sends the attributes as they currently read from the view, nested as
        // {"user":{"custom_attributes":...}}.
        val body = ApiClient.GSON.toJson(mapOf("user" to mapOf("custom_attributes" to attributes.userCustomAttributes)))
        val token = AccessTokenProvider().getAccessToken(this)?.accessToken
        disposables.add(Observable.fromCallable { ApiClient.send("PUT", url, body, token) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.setText(R.string.levelup_profile_saved) },
                { result.setText(R.string.levelup_profile_save_error) }))
    }

    override fun onDestroy() {
        // Disposes pending saves so their callbacks never write to this activity's views after
        // destruction.
        disposables.clear()
        super.onDestroy()
    }
}
