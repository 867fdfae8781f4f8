package com.garlero.riseliving.utils.flexbox

// The app's copy of Google's flexbox layout manager under its own package: the served library (com.google.android.flexbox) does the work.
typealias FlexboxLayoutManager = com.google.android.flexbox.FlexboxLayoutManager
