/*
 * Exposes the billing repository's state to the UI and forwards purchase actions to it. Creating
 * this view model opens the repository's data-source connections, and onCleared closes them, so
 * they last exactly as long as the view model. The three LiveData fields refer to the repository's
 * own objects, so observers see whatever the repository posts.
 */
package com.velsazo.partystarter.viewmodel

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velsazo.partystarter.model.billing.AugmentedSkuDetails
import com.velsazo.partystarter.model.billing.Premium
import com.velsazo.partystarter.model.billing.VipSubscription
import com.velsazo.partystarter.repository.BillingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class BillingViewModel @Inject constructor(
    application: Application,
    val repository: BillingRepository
) : AndroidViewModel(application) {

    object Constants {
        const val LOG_TAG = "Party_Starter_BillingViewModel"
    }

    private val viewModelScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Runs once for each instance, so each new view model opens its own connections.
     */
    init {
        repository.startDataSourceConnections()
    }

    val premiumLiveData: LiveData<Premium> = repository.premiumLiveData
    val vipSubscriptionLiveData: LiveData<VipSubscription> = repository.vipSubscriptionLiveData
    val subsSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> = repository.subsSkuDetailsListLiveData

    fun queryPurchases() {
        repository.queryPurchasesAsync()
    }

    /**
     * The connections are ended before the local scope is cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        Log.d(Constants.LOG_TAG, "onCleared")
        repository.endDataSourceConnections()
        viewModelScope.coroutineContext.cancel()
    }

    /**
     * Takes an Activity because the billing flow is launched from a screen.
     */
    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        repository.launchBillingFlow(activity, augmentedSkuDetails)
    }

}
