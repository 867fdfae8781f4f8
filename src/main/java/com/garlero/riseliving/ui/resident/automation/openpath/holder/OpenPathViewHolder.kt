package com.garlero.riseliving.ui.resident.automation.openpath.holder

/**
 * Tags are plain strings, so callers must pass these constants; any other spelling is a different
 * tag.
 */
const val TAG_HIDE_DOOR = "hideDoor"

const val TAG_SHOW_DOOR = "showDoor"

const val TAG_AUTHORIZING = "authorizing"

const val TAG_RETRY_DOOR_LIST: String = "retry_door_list"

const val TAG_REGISTER: String = "register"

const val TAG_NO_DOOR_EXIST: String = "noDoorExist"

const val TAG_PROVISIONING: String = "provisioning"
