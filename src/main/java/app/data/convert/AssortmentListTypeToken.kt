/*
 * Holds the generic type List<Assortment?>? at runtime so Gson can deserialize assortment lists.
 */
package app.data.convert

import com.google.gson.reflect.TypeToken
import com.sollarix.core.model.assortment.Assortment

class AssortmentListTypeToken : TypeToken<List<Assortment?>?>()
