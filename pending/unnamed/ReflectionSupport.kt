package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

/**
 * Every method is open so a subclass can replace it. The defaults return the reference itself or
 * wrap the Java class.
 */
open class ReflectionSupport {
	open fun function(f: FunctionReference): ReflectFunction<*> = f

	open fun getOrCreateKotlinClass(jClass: Class<*>): ReflectClass<*> = JavaClassReference(jClass)

	open fun getOrCreateKotlinPackage(jClass: Class<*>, name: String): DeclarationContainer = JavaPackageReference(jClass, name)

	open fun mutableProperty1(f: MutablePropertyReference1): ReflectMutableProperty1<*, *> = f

	open fun property0(f: PropertyReference0): ReflectProperty0<*> = f

	open fun property1(f: PropertyReference1): ReflectProperty1<*, *> = f

	open fun property2(f: PropertyReference2): ReflectProperty2<*, *, *> = f

	// Renders the function's first generic interface without the "kotlin.jvm.functions." prefix
	open fun render(value: FunctionObject): String {
		// Only the first generic interface is read. For example,
		// "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" renders as
		// "Function1<java.lang.String, kotlin.Unit>".
		val signature = value.javaClass.genericInterfaces[0].toString()
		val prefix = "kotlin.jvm.functions."
		return if (signature.startsWith(prefix)) signature.substring(prefix.length) else signature
	}

	open fun renderLambdaToString(f: Lambda<*>): String = render(f)
}
