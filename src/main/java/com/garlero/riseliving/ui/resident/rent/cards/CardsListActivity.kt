/*
 * Keeps cardsList as the one list shared with CardsAdapter. onContentLoadStart, which runs on
 * every onResume, clears that list, refills it from the view model's response without the cards
 * marked deleted, and then notifies the adapter. Delete and set-default requests go to the
 * resident API through ApiHelper.enqueueWithRetry, and on a 200 code each one reloads the list in
 * the same way, so the screen shows what the server returns instead of editing the list locally.
 * Because the reload runs in onResume, coming back from the add-card screen also refreshes the
 * list.
 */
package com.garlero.riseliving.ui.resident.rent.cards

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCardsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteCardResponse
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import retrofit2.Call

/**
 * Result extra key for the chosen card's label, which is its type and last four digits.
 */
const val CARD_NAME = "CARD_NAME"

/**
 * The resident's saved cards: add one (through the property's card gateway), delete one, make one
 * the default source. With the "isChoice" extra a tap picks the card and hands back its gateway
 * id ("cardId") and its name (CARD_NAME).
 */
class CardsListActivity : BaseActivity() {

    private lateinit var binding: ActivityCardsListBinding
    private val bankAccountViewModel: BankAccountViewModel by viewModels()
    /**
     * This is the same list instance that CardsAdapter gets, so it must be changed in place and
     * never replaced, or the adapter would keep showing the old list.
     */
    val cardsList: ArrayList<SavedCard> = arrayListOf()
    var adapter: CardsAdapter? = null
    /**
     * Read from the launching intent in onCreate before the adapter is built, because the adapter
     * takes it as a constructor value.
     */
    private var isChoice = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isChoice = intent.getBooleanExtra("isChoice", false)
        initUi()
        initAdapter()
    }

    /**
     * Reloads the cards on every resume, which covers the first start and the return from an
     * add-card screen.
     */
    override fun onResume() {
        super.onResume()
        onContentLoadStart()
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.payments_credit_cards)
        binding.tvNoResults.text = resources.getString(R.string.payments_no_saved_card)
        binding.btnAddNewEntry.text = resources.getString(R.string.payments_enter_your_new_card)
        // The progress bar stays hidden until a load starts.
        binding.progressBar.invisible()
        binding.btnAddNewEntry.setOnClickListener {
            // Card source 3 is Adyen; the other sources add cards through Stripe.
            val addCard = if (dataManager.cardPaymentSource == 3) AddCardAdyenActivity::class.java else AddCardActivity::class.java
            startActivity(Intent(this, addCard))
        }
    }

    private fun initAdapter() {
        adapter = CardsAdapter(cardsList, this, isChoice)
        adapter?.setListener(object : CardsAdapter.Listener {
            override fun onClickDelete(position: Int) {
                // getOrNull skips the tap if the position is no longer in the list after a reload.
                cardsList.getOrNull(position)?.let { deleteCard(it) }
            }

            override fun onClickEdit(position: Int) {
                // Edit only closes the swiped row and does nothing else.
                adapter?.resetViewHolder()
            }

            override fun onClickItem(position: Int) {
                val card = cardsList.getOrNull(position) ?: return
                // Outside choice mode a row tap does nothing.
                if (isChoice) {
                    val result = Intent()
                    // The Stripe card id is used if it is set, and the Adyen id otherwise; if both
                    // are null the extra is null.
                    result.putExtra("cardId", card.stripeCardId ?: card.adyenCardId)
                    result.putExtra(CARD_NAME, "${card.type} ${card.lastFour}")
                    setResult(RESULT_OK, result)
                    finish()
                }
            }

            override fun onClickDefault(position: Int) {
                cardsList.getOrNull(position)?.let { setDefaultCard(it) }
            }
        })
        binding.rvData.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        binding.progressBar.visible()
        // A null achPaymentSource is sent as 0. Each load adds a new observer that is tied to this
        // activity's lifecycle.
        bankAccountViewModel.getBankAccountList(dataManager.achPaymentSource ?: 0)?.observe(this) { response ->
            binding.progressBar.invisible()
            // clear followed by addAll keeps the adapter's list reference, and the != true filter
            // keeps cards whose isDeleted is null.
            cardsList.clear()
            response?.data?.savedCards?.filter { it.isDeleted != true }?.let { cardsList.addAll(it) }
            adapter?.notifyDataSetChanged()
            // Shows the empty-state text only when no card is left after filtering.
            if (cardsList.isEmpty()) binding.tvNoResults.visible() else binding.tvNoResults.gone()
        }
    }

    private fun deleteCard(card: SavedCard) {
        showProgress()
        // The card is named by its own id, together with the property id and user id from
        // dataManager.
        val call = App.serverResidentAPI.deleteCard(dataManager.getPropertyId(), dataManager.getUserId(), card.id)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteCardResponse> {
            override fun onResponse(response: DeleteCardResponse?) {
                hideProgress()
                // Only a response code of 200 counts as success; any other code, or a null
                // response, shows the generic alert.
                if (response?.code == 200) {
                    onContentLoadStart()
                } else {
                    showDialogAlert(resources.getString(R.string.common_something_went_wrong), resources.getString(R.string.common_alert))
                }
            }

            override fun onFailure(call: Call<DeleteCardResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                // A failure shows the error model's message as a toast, or shows nothing if there
                // is no message.
                errorModel?.msg?.let { toast(it) }
            }
        })
    }

    private fun setDefaultCard(card: SavedCard) {
        showProgress()
        val model = DefaultPaymentCardRequest()
        // The card's own id is sent as the source id, with the source type marked as a card.
        model.sourceId = card.id
        model.sourceType = "credit_debit_card"
        val call = App.serverResidentAPI.setDefaultPaymentSource(dataManager.getPropertyId(), dataManager.getUserId(), model)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddCardResponse?> {
            override fun onResponse(response: AddCardResponse?) {
                hideProgress()
                if (response?.code == 200) {
                    onContentLoadStart()
                } else {
                    // The server's err text is shown if present, and the generic message
                    // otherwise.
                    showDialogAlert(response?.err ?: resources.getString(R.string.common_something_went_wrong), resources.getString(R.string.common_alert))
                }
            }

            override fun onFailure(call: Call<AddCardResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                errorModel?.msg?.let { toast(it) }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation just finishes without calling setResult, so in choice mode the caller gets
        // a cancelled result.
        finish()
        return true
    }
}
