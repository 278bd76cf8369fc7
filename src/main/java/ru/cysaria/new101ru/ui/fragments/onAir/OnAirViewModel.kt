/*
 * Holds the bottom player helper as LiveData, empty until something sets it.
 */
package ru.cysaria.new101ru.ui.fragments.onAir

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.cysaria.new101ru.PlayerHelper

class OnAirViewModel : ViewModel() {

    val bottomPlayer = MutableLiveData<PlayerHelper>()
}
