/*
 * Offers a MutableLiveData slot for a PlayerHelper that lives as long as the ViewModel.
 */
package ru.cysaria.new101ru.features.mainScreen.onAirScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class OnAirViewModel : ViewModel() {
    val bottomPlayer = MutableLiveData<PlayerHelper>()
}
