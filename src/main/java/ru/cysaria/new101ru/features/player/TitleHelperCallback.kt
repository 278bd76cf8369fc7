package ru.cysaria.new101ru.features.player

//получние когда текст появился в сокете
abstract class TitleHelperCallback : Runnable {
    /**
     * A plain field, so Java callers can set text directly before run().
     */
    @JvmField
    var text: String = ""
}
