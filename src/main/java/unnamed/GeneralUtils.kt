/*
 * Bundles unrelated helpers behind a GIF file encoder whose encode writes a GIF drawable's raw
 * decoder bytes straight to a file. The companion holds reflection helpers that return null or a
 * default value instead of throwing, configuration lookups, a binary search over a segment
 * directory, and builders for a SHA-1 hex string, a Basic auth header and a logger. The instance
 * color methods chain together: parseHexColor yields RGB channels, getRelativeLuminance turns them
 * into values for computeContrastRatio, and toHexColor tints them through tintChannel back into a
 * hex string.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.math.pow

@Deprecated("")
open class GeneralUtils : FileEncoder {
	
	/**
	 * Data must be a Resource whose get() is a GifImageDrawable, or the cast throws; only an
	 * IOException from the write is caught, logged when WARN is loggable, and reported as false.
	 */
	override fun encode(data: Any, file: File, options: Options) = ((data as Resource<*>).get() as GifImageDrawable).let {
		
		return@let try {
			ByteBufferFiles.writeToFile(it.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file)
			true
		}
		catch(no_bird_today: IOException) {
			if(Log.isLoggable("GifEncoder", Log.WARN)) {
				Log.w("GifEncoder", "Failed to encode GIF drawable data", no_bird_today)
			}
			false
		}
	}
	
	/**
	 * Reports SOURCE, matching that encode writes the decoder's original data rather than
	 * re-encoding frames.
	 */
	override fun getEncodeStrategy(options: Options) = EncodeStrategy.SOURCE
	
	companion object {
		
		@JvmField
		var bundleConverter: ConfigurationUtils = ConfigurationUtils()
		
		@JvmField
		val noDecisionMarker: Any = ChannelSymbol("NO_DECISION")
		
		@JvmField
		val nullMarker = ChannelSymbol("NULL")
		
		@JvmField
		val noArgs = arrayOfNulls<Any>(0)
		
		/**
		 * invokeWithArg puts its argument in this shared slot for the call and clears it
		 * afterwards, so the array does not keep the argument alive.
		 */
		@JvmField
		val singleArgBuffer = arrayOfNulls<Any>(1)

		@JvmField
		val twoArgBuffer = arrayOfNulls<Any>(2)

		@JvmField
		val threeArgBuffer = arrayOfNulls<Any>(3)
		
		@JvmField
		val fourArgBuffer = arrayOfNulls<Any>(4)
		
		/**
		 * A null class or a null or empty name gives null without a lookup; getMethod finds public
		 * methods, inherited ones included, and a missing or forbidden method also gives null.
		 */
		@JvmStatic
		fun getPublicMethod(
			clazz: Class<*>?,
			
			methodName: String?,
			
			vararg parameterTypes: Class<*>?
		
		): Method? {
			
			if(clazz == null || TextUtils.isEmpty(methodName)) {
				return null
			}
			
			return try {
				clazz.getMethod(
					methodName,
					
					*parameterTypes
				)
			}
			catch(securityException: SecurityException) {
				null
			}
			catch(noSuchMethodException: NoSuchMethodException) {
				null
			}
		}
		
		/**
		 * getDeclaredField sees only fields declared on clazz itself, not inherited ones; clazz
		 * must be non-null whenever name is non-empty, and lookup failures print a stack trace and
		 * give null.
		 */
		@JvmStatic
		fun findAccessibleField(clazz: Class<*>?, name: String?): Field? {
			
			return if(!TextUtils.isEmpty(name)) {
				try {
					clazz!!.getDeclaredField(name).apply {isAccessible = true}
				}
				catch(se: SecurityException) {
					
					se.printStackTrace()
					
					null
				}
				catch(nf: NoSuchFieldException) {
					
					nf.printStackTrace()
					
					null
				}
				
			} else null
		}
		
		/**
		 * Like findAccessibleField but for declared methods, and failures return null without
		 * printing.
		 */
		@JvmStatic
		fun findAccessibleMethod(
			
			clazz: Class<*>?,
			
			methodName: String?,
			
			vararg parameterTypes: Class<*>?
		
		): Method? {
			return if(!TextUtils.isEmpty(methodName)) {
				try {
					clazz!!.getDeclaredMethod(
						
						methodName, *parameterTypes
						
					).apply {
						
						isAccessible = true
						
					}
				}
				catch(e: SecurityException) {
					null
				}
				catch(e: NoSuchMethodException) {
					null
				}
			} else null
		}
		
		@JvmStatic
		fun getConfigFromBundle(arguments: Bundle?, clazz: Class<out SdkConfiguration?>?): SdkConfiguration? = bundleConverter.getConfigFromBundle(arguments, clazz)
		
		@JvmStatic
		fun getConfigFromMap(arguments: Map<String, Any?>?, clazz: Class<out SdkConfiguration>?): SdkConfiguration? {
			// Returns the stored value only when the fixed key is present and the value is an
			// instance of clazz; clazz must be non-null once the key exists.
			return if(arguments?.containsKey("ZENDESK_CONFIGURATION") == true) {
				val configuration = arguments["ZENDESK_CONFIGURATION"]
				if(clazz!!.isInstance(configuration)) {
					return configuration as SdkConfiguration?
				}
				null
			} else null
		}
		
		@JvmStatic
		fun getFieldValue(instance: Any?, defValue: Any?, field: Field?) = if(field == null) defValue else try {
			field[instance]
		}
		catch(e: Exception) {
			Log.e("dt", "Exception in getFieldValue", e)
			defValue
		}
		
		@JvmStatic
		fun setFieldValue(instance: Any?, field: Field?, value: Any?) {
			if(field != null) {
				try {
					field[instance] = value
				}
				catch(e: Exception) {Log.e("dt", "Exception in setFieldValue", e)}
			}
		}
		
		@JvmStatic
		fun invokeWithArg(instance: Any?, defValue: Any?, method: Method?, arg0: Any?) = singleArgBuffer.let {
			
			singleArgBuffer[0] = arg0
			
			// If invokeMethod fails, defValue comes back, and the slot is still cleared
			// afterwards.
			val result = invokeMethod(instance, defValue, method, *it)
			
			singleArgBuffer[0] = null
			
			result
		}
		
		@JvmStatic
		fun invokeMethod(instance: Any?, defValue: Any?, method: Method?, vararg args: Any?): Any? {
			if(method == null) return defValue
			return try {
				// Exceptions thrown by the target surface here wrapped in an exception, so they
				// too end in the log and defValue.
				method.invoke(instance, *args)
			}
			catch(e: Exception) {
				Log.e("dt", "Exception in invoke", e)
				defValue
			}
		}
		
		/** Returns the index of the segment that contains byte index [i].  */
		@JvmStatic
		fun findSegmentIndex(cachedData: SegmentedByteString, i: Int): Int {
			
			var pos = i
			
			val directory = cachedData.directory
			
			// Searching for i + 1 means an entry equal to it marks byte i as the last byte of that
			// segment; e.g. with entries 3, 7, 10, byte 2 matches entry 0 exactly.
			++pos
			
			// Only the first segments.size directory entries take part in the search.
			var index = cachedData.segments.size - 1
			
			var offset = 0
			
			var result: Int
			
			do {
				
				val lo = offset
				
				val hi = index
				
				if(lo > hi) {
					// With no exact match, lo is the first entry greater than pos; e.g. entries 3,
					// 7, 10 and i = 3 give pos 4, so the search ends with lo = 1, the segment
					// holding bytes 3 to 6.
					result = lo
					
					break
				}
				
				val mid = (lo + hi) ushr 1
				
				when {
					
					directory[mid] < pos -> {
						offset = mid + 1
					}
					
					directory[mid] > pos -> {
						index = mid - 1
					}
					
					else -> {
						result = mid
						
						break
					}
					
				}
			}
			while(true)
			
			return result
		}
		
		@JvmStatic
		fun sha1Hex(str: String): String {
			if(StringChecks.hasValue(str)) {
				var bytes = ByteArray(0)
				if(StringChecks.hasValue("SHA-1") && StringChecks.hasValue(str)) {
					try {
						val md = MessageDigest.getInstance("SHA-1")
						// The string is encoded with the platform default charset, so non-ASCII
						// input can hash differently across devices.
						md.update(str.toByteArray(Charset.defaultCharset()))
						bytes = md.digest()
					}
					catch(no_sha1: NoSuchAlgorithmException) {}
				}
				val sb = StringBuilder(bytes.size * 2)
				var value: Int
				for(byte in bytes) {
					// Masking to 0..255 turns negative bytes into two lowercase hex digits, so a
					// 20-byte digest gives 40 characters.
					value = byte.toInt() and 0xFF
					sb.append(String.format(Locale.US, "%02x", value))
				}
				val theDigest = sb.toString()
				return theDigest
			}
			return ""
		}
		
		@JvmStatic
		fun basicAuthHeader(username: String, password: String) = try {
			"Basic " + beginRead.of((username + ":" + password).toByteArray(charset("ISO-8859-1"))).base64()
		}
		catch(e: UnsupportedEncodingException) {
			// ISO-8859-1 is a charset every JVM must support, so this branch is not expected to
			// run.
			throw AssertionError()
		}
		
		@JvmStatic
		fun createDefaultLogger(): AppLogger = if(PrimaryLogger.sharedInstance == null) PrimaryLogger() else FallbackLogger()
	}
	
	/** Blends the channel toward white for a positive [t] and toward black otherwise, by the weight |t|. */
	fun tintChannel(c: Int, t: Double) = Math.round(Math.abs(t) * (if(t > 0.0) {255} else {0}) + (1.0 - Math.abs(t)) * c).toInt()
	
	/**
	 * Expects l1 to be the lighter luminance: white 1.0 against black 0.0 gives 1.05 / 0.05 = 21.
	 */
	fun computeContrastRatio(l1: Double, l2: Double) = (l1 + 0.05) / (l2 + 0.05)
	
	fun getRelativeLuminance(c: String): Double {
		val rgb = parseHexColor(c)
		val RsRGB = ArrayList<Double>(); for(val_ in rgb) {
			val value = val_.toDouble() / 255.0
			// Each channel is scaled to 0..1 and linearized before weighting; e.g. "#ffffff" gives
			// 1.0 per channel and luminance 1.0, "#000000" gives 0.
			RsRGB.add(if(value <= 0.03938) {value / 12.92} else {((value + 0.055) / 1.055).pow(2.4)})
		}
		return 0.2126 * RsRGB[0] + 0.7152 * RsRGB[1] + 0.0722 * RsRGB[2]
	}
	
	/**
	 * Character 0 is skipped as the '#'; "#abc" doubles each digit into aa, bb, cc.
	 */
	fun parseHexColor(color: String): ArrayList<Int> {
		val RGB = ArrayList<Int>()
		val R: Int
		val G: Int
		val B: Int
		if(color.length == 4) {
			R = Integer.parseInt(color.substring(1, 2) + color.substring(1, 2), 16)
			G = Integer.parseInt(color.substring(2, 3) + color.substring(2, 3), 16)
			B = Integer.parseInt(color.substring(3, 4) + color.substring(3, 4), 16)
		}
		else {
			// Lengths other than 4 and 7 read three pairs from the color padded with "00": "#abcd"
			// becomes ab, cd, 00, and "#rrggbbaa" drops the last pair; shorter input or non-hex
			// digits throw.
			val theS = color + "00"
			if(color.length != 7) {
				R = Integer.parseInt(theS.substring(1, 3), 16)
				G = Integer.parseInt(theS.substring(3, 5), 16)
				B = Integer.parseInt(theS.substring(5, 7), 16)
			}
			else {
				R = Integer.parseInt(color.substring(1, 3), 16)
				G = Integer.parseInt(color.substring(3, 5), 16)
				B = Integer.parseInt(color.substring(5, 7), 16)
			}
		}
		RGB.add(R); RGB.add(G); RGB.add(B)
		return RGB
	}
	
	/**
	 * For [0, 128, 255] and t = 0.5 the channels become 128, 192, 255, giving "#80c0ff"; t = -0.5
	 * gives 0, 64, 128, giving "#004080"; single-digit hex values get a leading zero.
	 */
	fun toHexColor(RGB: ArrayList<Int>, t: Double): String {
		val r = Integer.toHexString(tintChannel(RGB[0], t))
		val g = Integer.toHexString(tintChannel(RGB[1], t))
		val b = Integer.toHexString(tintChannel(RGB[2], t))
		return "#" + ((if(r.length == 1) {"0" + r} else {r})
			
			+ (if(g.length == 1) {"0" + g} else {g})
			+ if(b.length == 1) {"0" + b} else {b})
	}
}
