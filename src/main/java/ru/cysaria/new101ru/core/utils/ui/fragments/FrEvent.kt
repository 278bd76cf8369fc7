package ru.cysaria.new101ru.core.utils.ui.fragments

/** Методы фрагмента в соответствии с событиями работы с ними (ui fragments) */
interface FrEvent {

    /** Обработка нажатия кнопки BACK в фрагменте

    возвращает
     false, если надо оставить approach по умолчанию (закрыть фрагмент, а при его наличии - закрыть активити и вернуть true
     true, если была обработка события
     * */
    fun onBackBtn(): Boolean
}
