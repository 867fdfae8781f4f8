/*
 * Plays three roles on one untyped target, each with its own cast. As a Realm transaction it
 * deletes every stored object of the target's class. As an item click listener it treats target as
 * the resident selection activity and leaves only the clicked search result selected. As a
 * switchMap function it sets a success resource on target as a Boolean resource LiveData.
 */
package app.scene.data

import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import io.realm.Realm
import io.realm.RealmObject

class SelectResidentListener(private val target: Any) :
    RvItemClickSupport.OnItemClickListener,
    Realm.Transaction,
    Function<Boolean, MutableLiveData<Resource<Boolean>>> {

    override fun execute(realm: Realm) {
        // The query uses the runtime class of the target object, so the target only names the
        // class to clear.
        val all = realm.where((target as RealmObject).javaClass).findAll()
        all?.deleteAllFromRealm()
    }

    override fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View) {
        val activity = target as SelectResidentActivity
        // Every search result and resident is deselected first; the toggle below then turns the
        // clicked item from false to true, so one click selects exactly one search result.
        activity.searchResult.map {
            it.isSelected = false
        }
        activity.residentList.map {
            it.isSelected = false
        }
        // A position outside the search results, such as a negative one, leaves everything
        // deselected.
        if (position >= 0 && position < activity.searchResult.size) {
            activity.searchResult[position].isSelected =
                !activity.searchResult[position].isSelected
        }
        // Refreshes every search result row so that the rows just deselected redraw too.
        activity.adapter?.notifyItemRangeChanged(0, activity.searchResult.size)
    }

    override fun apply(value: Boolean): MutableLiveData<Resource<Boolean>> {
        val data = target as MutableLiveData<Resource<Boolean>>
        // setValue requires the main thread.
        data.setValue(Resource.success(value))
        return data
    }
}
