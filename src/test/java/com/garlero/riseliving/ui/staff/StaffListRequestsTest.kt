package com.garlero.riseliving.ui.staff

import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The query strings the staff lists (tasks, work orders, packages, contacts) are requested with:
 * filters are joined in the order they are set, and filters without a value are left out.
 */
class StaffListRequestsTest {

    @Test
    fun listRequestsJoinTheirFiltersAndSkipMissingOnes() {
        val helper = RequestHelper("/api/tasks?")
        helper.setParam("filters%5Btask_status%5D%5B%5D", "1")
        helper.setParam("filters%5Btask_status%5D%5B%5D", "2")
        helper.setParam("filters%5Bassigned_to%5D%5B%5D", null as String?)
        helper.setParam("page", 2)
        helper.setParam("is_deleted", false)

        assertEquals(
            "/api/tasks?filters%5Btask_status%5D%5B%5D=1&filters%5Btask_status%5D%5B%5D=2&page=2&is_deleted=false",
            helper.getUrl()
        )
    }
}
