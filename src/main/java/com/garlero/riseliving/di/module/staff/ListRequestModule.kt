/*
 * A Hilt binding that hands out a new, empty ContactRequest on each injection without reading
 * preferences.
 */
package com.garlero.riseliving.di.module.staff

import com.garlero.riseliving.models.staff.ContactRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ListRequestModule {

    @Provides
    fun provideContactsRequest(): ContactRequest {
        return ContactRequest()
    }
}
