/*
 * Stand-in for the Unicom pay SDK's native library, which cannot be had. It gives
 * com.unicom.channel.paysecurity.SubUtils its two natives: cc loads a local object by name
 * ("loadLocalActivity" makes a com.unicom.channel.LocalActivity, "loadSecurityService" a
 * com.unicom.channel.LocalService, each through its constructor with the given types and
 * arguments) and cb calls the named public method on such an object by reflection. A name or
 * method that the loaded objects lack gives null. Built by the Maven build with gcc.
 */
#include <jni.h>
#include <string.h>

static jobject construct(JNIEnv *env, const char *className, jobjectArray types, jobjectArray args)
{
	jclass cls = (*env)->FindClass(env, className);
	if (cls == NULL)
		return NULL;
	jclass classClass = (*env)->FindClass(env, "java/lang/Class");
	jmethodID getConstructor = (*env)->GetMethodID(env, classClass, "getConstructor",
			"([Ljava/lang/Class;)Ljava/lang/reflect/Constructor;");
	jobject constructor = (*env)->CallObjectMethod(env, cls, getConstructor, types);
	if ((*env)->ExceptionCheck(env))
		return NULL;
	jclass constructorClass = (*env)->FindClass(env, "java/lang/reflect/Constructor");
	jmethodID newInstance = (*env)->GetMethodID(env, constructorClass, "newInstance",
			"([Ljava/lang/Object;)Ljava/lang/Object;");
	return (*env)->CallObjectMethod(env, constructor, newInstance, args);
}

JNIEXPORT jobject JNICALL Java_com_unicom_channel_paysecurity_SubUtils_cc(JNIEnv *env, jobject self,
		jstring name, jobjectArray types, jobjectArray args)
{
	const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
	const char *className = NULL;
	if (strcmp(chars, "loadLocalActivity") == 0)
		className = "com/unicom/channel/LocalActivity";
	else if (strcmp(chars, "loadSecurityService") == 0)
		className = "com/unicom/channel/LocalService";
	(*env)->ReleaseStringUTFChars(env, name, chars);
	return className == NULL ? NULL : construct(env, className, types, args);
}

JNIEXPORT jobject JNICALL Java_com_unicom_channel_paysecurity_SubUtils_cb(JNIEnv *env, jobject self,
		jobject target, jstring name, jobjectArray types, jobjectArray args)
{
	jclass objectClass = (*env)->FindClass(env, "java/lang/Object");
	jmethodID getClass = (*env)->GetMethodID(env, objectClass, "getClass", "()Ljava/lang/Class;");
	jobject cls = (*env)->CallObjectMethod(env, target, getClass);
	jclass classClass = (*env)->FindClass(env, "java/lang/Class");
	jmethodID getMethod = (*env)->GetMethodID(env, classClass, "getMethod",
			"(Ljava/lang/String;[Ljava/lang/Class;)Ljava/lang/reflect/Method;");
	jobject method = (*env)->CallObjectMethod(env, cls, getMethod, name, types);
	if ((*env)->ExceptionCheck(env)) {
		/* the loaded object does not handle this call */
		(*env)->ExceptionClear(env);
		return NULL;
	}
	jclass methodClass = (*env)->FindClass(env, "java/lang/reflect/Method");
	jmethodID invoke = (*env)->GetMethodID(env, methodClass, "invoke",
			"(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	return (*env)->CallObjectMethod(env, method, invoke, target, args);
}
