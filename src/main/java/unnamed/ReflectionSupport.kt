/*
 * Turns compiler-generated reference objects into reflection types without any lookup. Function
 * and property references are returned unchanged, because they already implement the target
 * interfaces. Classes and packages are wrapped in new ClassReference and PackageReference objects.
 * Lambdas are rendered as text from their first generic interface.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.PackageReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

open class ReflectionSupport {
	open fun function(f: FunctionReference): KFunction<*> = f

	/**
	 * A new ClassReference is built on every call; nothing is cached.
	 */
	open fun getOrCreateKotlinClass(jClass: Class<*>): KClass<*> = ClassReference(jClass)

	open fun getOrCreateKotlinPackage(jClass: Class<*>, name: String): KDeclarationContainer = PackageReference(jClass, name)

	open fun mutableProperty1(f: MutablePropertyReference1): KMutableProperty1<*, *> = f

	open fun property0(f: PropertyReference0): KProperty0<*> = f

	open fun property1(f: PropertyReference1): KProperty1<*, *> = f

	open fun property2(f: PropertyReference2): KProperty2<*, *, *> = f

	// Renders the function's first generic interface without the "kotlin.jvm.functions." prefix
	open fun render(value: FunctionBase<*>): String {
		// Throws if the class implements no generic interface, since index 0 must exist.
		val signature = value.javaClass.genericInterfaces[0].toString()
		val prefix = "kotlin.jvm.functions."
		// For example, "kotlin.jvm.functions.Function1<java.lang.String, java.lang.Integer>"
		// becomes "Function1<java.lang.String, java.lang.Integer>"; a signature without the prefix
		// is returned unchanged.
		return if (signature.startsWith(prefix)) signature.substring(prefix.length) else signature
	}

	open fun renderLambdaToString(f: Lambda<*>): String = render(f)
}
