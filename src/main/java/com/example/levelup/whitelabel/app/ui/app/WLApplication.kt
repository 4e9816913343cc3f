/*
 * Declares the app's Application class, adding nothing to BaseApplication.
 */
package com.example.levelup.whitelabel.app.ui.app

import lib.client.sdk.ui.app.BaseApplication

class WLApplication : BaseApplication()
