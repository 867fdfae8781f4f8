package com.garlero.riseliving.ui.common.doNotDisturb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityDoNotDisturbBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragmentCallbacks
import com.garlero.riseliving.utils.RvItemClickSupport
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Do-not-disturb choices: quiet for a fixed period (rows 0-5), until a picked time (row 6) or every
 * day between two times (row 7, its own screen). Row clicks are handled by ElevatorFragmentCallbacks.
 */
class DoNotDisturbActivity : BaseActivity() {

    lateinit var binding: ActivityDoNotDisturbBinding

    val doNotDisturbList = ArrayList<DoNotDisturbOption>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoNotDisturbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(if (dataManager.isResident) analyticsNames.residentDoNotDisturb else analyticsNames.staffDoNotDisturb)
    }

    override fun initUi() {
        doNotDisturbList.clear()
        listOf(30L, 60L, 120L, 240L, 480L, 1440L).forEach { minutes ->
            val name = if (minutes < 60) {
                resources.getQuantityString(R.plurals.common_minutes_count, minutes.toInt(), minutes.toInt())
            } else {
                resources.getQuantityString(R.plurals.common_hours_count, (minutes / 60).toInt(), (minutes / 60).toInt())
            }
            doNotDisturbList.add(DoNotDisturbOption(name, Date(TimeUnit.MINUTES.toMillis(minutes))))
        }
        doNotDisturbList.add(DoNotDisturbOption(getString(R.string.do_not_disturb_until_time), Date(0)))
        doNotDisturbList.add(DoNotDisturbOption(getString(R.string.common_specific_date), Date(0)))

        binding.rvDoNotDisturb.layoutManager = LinearLayoutManager(this)
        binding.rvDoNotDisturb.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.findViewById<TextView>(android.R.id.text1).text = doNotDisturbList[position].name
            }

            override fun getItemCount(): Int = doNotDisturbList.size
        }
        RvItemClickSupport.addTo(binding.rvDoNotDisturb).setOnItemClickListener(ElevatorFragmentCallbacks(this, 1))
    }

    /**
     * Stores "quiet until date" (type 0) for the signed-in user, names the choice and closes the
     * screen.
     */
    fun setDate(name: String, date: Date) {
        val model = DoNotDisturbModel()
        model.userId = dataManager.userId
        model.type = 0
        model.date = date
        dbHelper.saveObjectToDB(model)
        Toast.makeText(applicationContext, name, Toast.LENGTH_SHORT).show()
        finish()
    }
}
