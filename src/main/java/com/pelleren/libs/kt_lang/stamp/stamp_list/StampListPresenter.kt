/*
 * Drives the stamp list screen: callServiceStampList runs StampListServiceCall on an IO thread,
 * hands the result to the view on the main thread and keeps the parsed stamps for search. initView
 * must run first, since the callbacks and search dereference the view with !!. After destroy, the
 * destroy flag stops any late callback from touching the view.
 */
package com.pelleren.libs.kt_lang.stamp.stamp_list

import android.content.Context

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v3.http.okhttp.HttpRequest

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StampListPresenter(val mContext: Context) : StampListMVP.Presenter  {
    private var view: StampListMVP.View? = null
    var builder: HttpRequest.Builder? = null
    var response: ResponseModel? = null
    var deviceAppId: String? = null
    /**
     * Checked by both observer callbacks; set only by destroy and never cleared here.
     */
    var destroy: Boolean = false
    private var subscription: Subscription? = null
    /**
     * Last successfully loaded list; search filters this copy instead of calling the service
     * again.
     */
    private var stamps: ArrayList<StampModel>? = null

    override fun callServiceStampList(urlWallet: String, walletToken: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) view?.alertInternet()
        response = null
        view?.showProgress()
        subscription = Observable.create(StampListServiceCall(this, urlWallet,walletToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // Reads the presenter's response field, not an emitted value; that
                            // field was set to null when this call began.
                            view!!.failureStampList(response!!)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            stamps = StampModel.arrayStampListFromData(response.result)
                            view!!.successStampList(response, stamps)
                            view?.hideProgress()
                        }
                    }
                })
    }

    override fun search(keyword: String) {
        if(ValidateUtils.empty(keyword)){
            view!!.search(stamps)
        }else{
            var stampLists: ArrayList<StampModel> = ArrayList()
            // Case-insensitive substring match on name, e.g. keyword "Gold" keeps a stamp named
            // "gold star".
            for (i in 0 .. ValidateUtils.sizeOf(stamps) - 1) stamps!![i].also {
                if (ValidateUtils.value(it.name)!!.lowercase().contains(keyword.lowercase()))
                    stampLists.add(it)
            }
            view!!.search(stampLists)
        }
    }
    override fun destroy() {
        // The flag is set before unsubscribing, so a result already queued on the main thread is
        // still dropped.
        builder?.disconnect()
        destroy = true
        subscription?.unsubscribe()
    }

    override fun initView(view: StampListMVP.View) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }
}
