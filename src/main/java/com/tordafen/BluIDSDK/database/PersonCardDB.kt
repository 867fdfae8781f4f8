/*
 * Keeps person cards as one stored list of Card, passing the name BluIDSDK_personCards to the
 * generic DBManager. Every lookup deserializes the whole list through getAllPersonCardsDetails.
 * Every change reads that list, edits it in memory and writes the full list back through
 * replaceAllPersonCards. Cards are matched by cardID, and PersonCardDetails or PersonCardAdvance
 * wrappers are built fresh from each stored Card.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context

import com.tordafen.BluIDSDK.models.BluPOINTError
import com.tordafen.BluIDSDK.models.Card
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.PersonCardDetails

import com.google.gson.reflect.TypeToken

open class PersonCardDB(context:Context): DBManager<ArrayList<Card>>(context,"BluIDSDK_personCards") {
    /**
     * Upserts by cardID: the first stored card with the same ID is replaced in place and keeps its
     * position, otherwise the card is appended, so with [A, B] adding B' gives [A, B'] and adding
     * C gives [A, B, C].
     */
    fun addPersonCardDetails(data:Card){
        var allCardData = getAllPersonCardsDetails()

        if(allCardData.isEmpty()){
            replaceAllPersonCards(arrayListOf(data))
            return
        }

        for(i in 0 until allCardData.size){
            if(allCardData[i].cardID == data.cardID){
                allCardData[i] = data
                replaceAllPersonCards(allCardData)
                return
            }
        }
        allCardData.add(data)
        replaceAllPersonCards(allCardData)
    }

    fun clearAllPersonCards() {
        delete()
    }

        /**
         * Rebuilds the list without any card whose cardID matches and writes it back, returning
         * true whether or not a card was removed.
         */
        fun deletePersonCard(cardId: String):Boolean{
            val personCards = getAllPersonCardsDetails()
            val newCards = arrayListOf<Card>()
            personCards.forEach { card->
                if(card.cardID != cardId){
                    newCards.add(card)
                }
            }
            replaceAllPersonCards(newCards)
            return true
        }

        fun deletePersonCards(cards:ArrayList<String>){
            val personCards = getAllPersonCardsDetails()
            val newCards = arrayListOf<Card>()
            personCards.forEach { card->
                if(!cards.contains(card.cardID)){
                    newCards.add(card)
                }
            }
            replaceAllPersonCards(newCards)
        }

    fun getAllPersonCards():ArrayList<PersonCardDetails>{
        var arr = ArrayList<PersonCardDetails>()
        getAllPersonCardsDetails().forEach { card ->
            arr.add(PersonCardDetails(card))
        }
        return arr
    }

    fun getAllPersonCardsAdvance(): ArrayList<PersonCardAdvance> {
        val personCards = getAllPersonCardsDetails()
        val personalCardAdvances = ArrayList<PersonCardAdvance>(personCards.size)
        personCards.forEach { card ->
            personalCardAdvances.add(PersonCardAdvance(card))
        }
        return personalCardAdvances
    }

    fun getAllPersonCardsDetails(): ArrayList<Card> {
        val itemType = object : TypeToken<ArrayList<Card>>() {}.type
        // A null from read is turned into an empty list, so callers never receive null.
        return read(itemType) ?: arrayListOf<Card>()
    }

    fun getCard(id:String): Card? {
        for(c in getAllPersonCardsDetails()){
            if(c.cardID == id){
                return c
            }
        }
        return null
    }
    fun getPersonCard(withCardID: String): PersonCardAdvance?{
        val card = getPersonCardDetails(withCardID) ?: return null

        return PersonCardAdvance(card)
    }

    fun getPersonCardDetails(cardid:String): Card?{
        for(card in getAllPersonCardsDetails()){
            if(card.cardID == cardid){
                return card
            }
        }
        return null
    }

    fun replaceAllPersonCards(cards: ArrayList<Card>) {
        write(cards)
    }

    /**
     * Removes every card with the same ID and then appends, so the updated card moves to the end
     * of the list.
     */
    fun updatePersonCard(card: Card):Boolean{
        val cards = getAllPersonCardsDetails()
        cards.removeAll { c -> c.cardID == card.cardID }
        cards.add(card)
        replaceAllPersonCards(cards)
        return true
    }

    /**
     * Edits the matching card inside the list just read and writes that list back, returning null
     * on success and invalidCoreDataModel when the store is empty or no card matches.
     */
    fun updatePersonCard(withCardId: String, lastUsed: Long): BluPOINTError? {
        val cards = getAllPersonCardsDetails()
        if(cards.isEmpty()) {
            return BluPOINTError.invalidCoreDataModel
        }
        cards.forEach { card ->
            if(card.cardID == withCardId) {
                card.lastUsed = lastUsed
                replaceAllPersonCards(cards)
                return null
            }
        }
        return BluPOINTError.invalidCoreDataModel
    }
}
