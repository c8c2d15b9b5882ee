// Minified joda-time name: zh.b_2 is DateTimeField (p = getType).
package zh

import org.joda.time.DateTimeField
import org.joda.time.DateTimeFieldType

typealias b_2 = DateTimeField

fun DateTimeField.p(): DateTimeFieldType = type
