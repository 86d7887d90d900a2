/*
 * Supplies app-wide single instances of the Firebase Functions, Firestore and Analytics clients
 * and of the Play review manager. The review manager is built from the Context that AppModule
 * binds to the application object, so it never holds an activity.
 */
package com.velsazo.partystarter.di

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApiModule {
    /**
     * Firebase.functions is the client for the default Firebase app and its default region.
     */
    @Provides
    @Singleton
    fun provideFirebaseFunctions(): FirebaseFunctions = Firebase.functions

    @Provides
    @Singleton
    fun provideFirebaseFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics

    @Provides
    @Singleton
    fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)
}
