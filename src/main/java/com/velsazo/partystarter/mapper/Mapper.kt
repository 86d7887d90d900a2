package com.velsazo.partystarter.mapper

/**
 * [com.velsazo.partystarter.mapper.Mapper] allows to map objects from type
 * [From] to objects of type [To]
 **/
interface Mapper<From, To> {

    /**
     * Maps a single [From] object to a [To] one
     *
     * @param from the object to convert
     *
     * @return an object of type [To]
     **/
    fun map(from: From): To

    /**
     * Maps a list of [From] objects to a list of [To] objects
     *
     * @param from the list of objects to convert
     *
     * @return a list of type [To]
     * **/
    fun map(from: List<From>): List<To> = from.map(::map)
}
