// Stand-in for the premium SDK's support screen
// (com.telriro.premiumhelper.ui.support.ContactSupportActivity); support mail goes through
// Premium.Utils.sendEmail, so nothing starts it. The relaunch code only tests for it.
package com.telriro.premiumhelper.ui.support

import androidx.appcompat.app.AppCompatActivity

open class ContactSupportActivity : AppCompatActivity()
