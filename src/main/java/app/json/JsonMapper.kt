/*
 * Maps JSON text onto instances of a given class, either through Gson reached by reflection or,
 * when that mode is off, through a hand-written walk over org.json trees. fromJson picks the path;
 * the manual path builds the target with Instantiator, sets each field whose name matches a JSON
 * key, and recurses through fromJsonObject and fromJsonArray for nested values. Shared state is
 * only the mode flag and one cached Gson instance.
 */
package app.json

import app.core.Api
import app.kit.core.base.FieldUtil
import util.reflect.Instantiator
import java.lang.reflect.Array
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

internal object JsonMapper {
  /**
   * Evaluated once, on the first read of isGsonMode; the chosen mode then holds for every later
   * call.
   */
  private val gsonModeFlag:Lazy<Boolean> = lazy(GsonAvailabilityCheck.INSTANCE as () -> Boolean)
  private val isGsonMode by gsonModeFlag

  private var gsonInstance:Any? = null

  fun <T> fromJson(json: String, cls: Class<T>): T? {
    try {
      if (isGsonMode) {
        // The Gson class is looked up again on each call, while its instance is created once and
        // kept in gsonInstance.
        val gsonClazz = Api.gContext.classLoader?.loadClass("com.google.gson.Gson")
        if (gsonInstance == null) {
          gsonInstance = gsonClazz?.newInstance()
        }
        val fromJsonMethod = gsonClazz?.getMethod("fromJson", String::class.java, Class::class.java)
        fromJsonMethod?.isAccessible = true

        return fromJsonMethod?.invoke(
          gsonInstance, json, cls) as? T
      }
      else {
        // For an array target such as Array<Foo>, componentType gives Foo as the element class; a
        // bare List target is refused, since its element type cannot be read from the class alone.
        return when (cls.isArray) {
          true -> fromJsonArray(JSONArray(json), cls, cls.componentType)
          else -> when (cls) {
            List::class.java -> {
              throw IllegalArgumentException("not supported class type")
            }

            else -> fromJsonObject(JSONObject(json), cls)
          }
        } as? T
      }
    }
    catch (e: Exception) {
      Logger.logException(e)
      // Any failure on either path, malformed JSON included, is logged and turned into null.
      return null
    }
  }

  fun fromJsonObject(jsonObject: JSONObject, cls: Class<*>):Any? {
          try {
      val obj = Instantiator.newInstance(
        cls
      )

      // Keys with no same-named field are skipped, and fields with no key keep whatever the new
      // instance holds.
      for (key in jsonObject.keys()) {
        // 해당 key와 매칭되는 필드 가져옴
        val field = FieldUtil.getFields(cls).firstOrNull { it.name == key }

        if (field != null) {
          var value = jsonObject.get(key)

          // JSONObject -> bean
          if (value is JSONObject) {
            value = fromJsonObject(
              value,
              field.type
            )
          }
          // JSONArray -> bean[] | List
          else if (value is JSONArray) {
            value = fromJsonArray(
              value,
              field.type,
              when {
                field.type.isArray -> field.type.componentType
                // For a field declared as List<Foo>, the first type argument Foo becomes the
                // element class.
                field.type == List::class.java -> (field.genericType as ParameterizedType
                  ).actualTypeArguments[0]
                else -> throw IllegalArgumentException("not supported field type, name=${field.name}")
              }
            )
          }
          field.isAccessible = true

          field.set(obj, value)
        }
      }

      return obj;
    } catch (e:Exception) {
      e.printStackTrace()
      return null
    }
  }

  fun fromJsonArray(jsonArray: JSONArray, cls: Class<*>, genType: Type):Any {
    return if (cls == List::class.java) {
      mutableListOf<Any>().apply {
        for (i in 0 until jsonArray.length()) {
          // A nested array is converted only when the element type is itself an array class;
          // otherwise return@let skips the add, so the element is dropped from the list.
          jsonArray.get(i).let { obj ->
            add(when (obj) {
              is JSONObject -> fromJsonObject(obj, genType as Class<*>) as Any
              is JSONArray -> when {
                (genType as Class<*>).isArray -> fromJsonArray(obj, genType, genType.componentType)
                else -> return@let
              }

              else -> obj
            })
          }
        }
      }
    }
    else {
      val itemType = genType as Class<*>
      // typed array of the element class, filled element by element
      Array.newInstance(itemType, jsonArray.length()).also { array ->
        for (i in 0 until jsonArray.length()) {
          jsonArray.get(i).let { obj ->
            Array.set(array, i, when (obj) {
              is JSONObject -> fromJsonObject(obj, itemType)
              is JSONArray -> when {
                // Otherwise return@let skips Array.set, leaving that slot at the array's default
                // value.
                itemType.isArray -> fromJsonArray(obj, itemType, itemType.componentType)
                else -> return@let
              }

              else -> obj
            })
          }
        }
      }
    }
  }
}
