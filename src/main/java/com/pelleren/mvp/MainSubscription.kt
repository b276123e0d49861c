/*
 * Holds one shared PublishSubject through which any code can push objects to subscribers of
 * monitorView, reached through the lazily created getInstance.
 */
package com.pelleren.mvp

import rx.Observable
import rx.subjects.PublishSubject

class MainSubscription {

    private val subjectAny: PublishSubject<Any> = PublishSubject.create()

    val monitorView: Observable<Any>
        get() = subjectAny

    fun updateMonitorView(any: Any) {
        // The lock serializes concurrent onNext calls, and subscribers only receive items pushed
        // after they subscribe.
        synchronized(subjectAny) {
            subjectAny.onNext(any)
        }
    }

    companion object {
        private var mInstance: MainSubscription? = null

        @JvmStatic
        fun getInstance(): MainSubscription {
            if (mInstance == null) {
                mInstance = MainSubscription()
            }
            return mInstance!!
        }
    }
}
