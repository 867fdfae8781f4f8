package com.garlero.riseliving.ui.resident.profile.notificationsSettings

import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbActivity

/** The notification settings open the do-not-disturb screen under this name. */
typealias DoNotDisturbModeActivity = DoNotDisturbActivity
