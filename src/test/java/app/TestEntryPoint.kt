package app

import app.injection.AggregatorEntryPoint
import app.injection.ApplicationModule
import java.lang.reflect.Proxy
import javax.inject.Inject

/**
 * Stands in for the component's AggregatorEntryPoint: fills the @Inject fields of the objects the
 * app creates itself from the given ones (fields of other types stay null).
 */
fun setEntryPoint(objects: Map<Class<*>, Any>) = ApplicationModule.setAggregatorEntryPoint(
    Proxy.newProxyInstance(AggregatorEntryPoint::class.java.classLoader, arrayOf(AggregatorEntryPoint::class.java)) { _, _, args ->
        generateSequence<Class<*>>(args[0].javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Inject::class.java) && it.type in objects }
            .forEach { it.isAccessible = true; it.set(args[0], objects[it.type]) }
    } as AggregatorEntryPoint
)
