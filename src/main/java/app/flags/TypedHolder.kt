/*
 * Lets one class serve as several unrelated library callbacks, with `kind` choosing the role and
 * `value` holding the object that role works on, cast on each use. The a() method either turns a
 * two-column content query into a map or, under a class-level lock, builds and caches a
 * flag-override source read from a local file on debug builds. The other overrides map a class's
 * supertypes to their Java analogues for a graph walk, wrap a decoded resource as a lazy bitmap
 * drawable, send telemetry in a parcel transaction and copy a stream into a file through a pooled
 * buffer. Kinds 9 and 11 start with an empty list or vector that the add methods fill, and a
 * method called on an instance built for a different role fails with ClassCastException.
 */
package app.flags

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.measurement.c5_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.r4_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Field
import java.util.Collections
import java.util.Vector
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.service.zai
import com.google.android.gms.common.internal.service.zap
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

final class TypedHolder : Encoder, ResourceTranscoder, RemoteCall, j5_2, DFS.Neighbors {

    /**
     * Role code from the companion constants; only a(), the single-argument constructor and
     * toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Role object; it is mutable and exposed as a plain field, so whatever replaces it must still
     * match the type that the current kind's methods cast to.
     */
    @JvmField
    var value: Any?

    constructor (kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * ARRAY_LIST starts with an empty string list and VECTOR with an empty vector, which the add
     * methods require; every other kind starts with a null value.
     */
    constructor (kind: Int) : this(
        kind,
        if (kind == ARRAY_LIST) {
            ArrayList<String>()
        } else if (kind == VECTOR) {
            Vector<rk.d_2>()
        } else {
            null
        }
    )

    /**
     * Resources instances get kind RESOURCES, the role that transcode expects.
     */
    constructor (resources: Resources) : this(RESOURCES, resources)

    constructor (field: Field) : this(SCHEMA, field)

    /**
     * CURSOR reads rows into a map; every other kind falls to the second branch, which requires
     * value to be a Context.
     */
    override fun a(): Any? {
        when (kind) {
            CURSOR -> {
                val loader = value as l4_2
                val cursor = loader.a.query(loader.b, l4_2.i, null, null, null)
                // A null cursor and an empty one both return the shared empty map, which is
                // immutable, so callers must not write to the result.
                if (cursor == null) {
                    return Collections.emptyMap<String, String>()
                }
                try {
                    val n = cursor.count

                    if (n == 0) {
                        return Collections.emptyMap<String, String>()
                    }

                    // Up to 256 rows use an ArrayMap sized to n; larger results use a HashMap with load
                    // factor 1.0, so n entries fit without a rehash.
                    val hashMap: MutableMap<String, String> = if (n <= 256) {
                        ArrayMap(n)
                    } else {
                        HashMap(n, 1.0f)
                    }

                    // Column 0 is the key and column 1 the value; if two rows share a key, the
                    // later row wins.
                    while (cursor.moveToNext()) {
                        hashMap.put(cursor.getString(0), cursor.getString(1))
                    }

                    return hashMap
                } finally {
                    // Runs on every exit, including the early return for zero rows and any
                    // exception while reading.
                    cursor.close()
                }
            }
            else -> {
                var context = value as Context
                c5_2.f
                // Locking the r4_2 class means only one thread builds the source; once r4_2.a is
                // set, later calls return it at once without touching disk.
                return synchronized (r4_2::class.java) {
                    var f5Var: f5_2? = r4_2.a

                    if (f5Var == null) {
                        val str = Build.TYPE
                        val tags = Build.TAGS

                        // File overrides are only read on eng or userdebug builds signed with dev or test keys.
                        if ((str != "eng" && str != "userdebug") || (!tags.contains("dev-keys") && !tags.contains("test-keys"))) {
                            // Other builds use e5_2.a, the same result as when no override file
                            // exists.
                            f5Var = e5_2.a
                        } else {
                            i4_2.a

                            // On API 24 and later the override directory is resolved in
                            // device-protected storage, which is readable before the user unlocks
                            // the device.
                            if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage) {
                                context = context.createDeviceProtectedStorageContext()
                            }

                            // The policy saved here is the one in force on entry, and the finally
                            // block restores it, so the relaxed disk rules never outlast this
                            // block even if parsing throws.
                            val threadPolicy = StrictMode.allowThreadDiskReads()

                            try {
                                StrictMode.allowThreadDiskWrites()
                                // getDir creates the directory when it is missing; a
                                // RuntimeException from it is treated like a missing file.
                                val overridesFile: File? = try {
                                    File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                                } catch (unused: RuntimeException) {
                                    null
                                }
                                val e5Var: f5_2 = if (overridesFile != null && overridesFile.exists()) {
                                    h5_2(overridesFile)
                                } else {
                                    e5_2.a
                                }

                                // When b() is false the fallback is used; otherwise a() is
                                // expected to return the override file.
                                if (!e5Var.b()) {
                                    f5Var = e5_2.a
                                } else {
                                    val file2 = e5Var.a() as File

                                    try {
                                        BufferedReader(InputStreamReader(FileInputStream(file2))).use { reader ->
                                            val hashMap = SimpleArrayMap<String, SimpleArrayMap<String, String>>()
                                            val hashMap2 = HashMap<String, String>()

                                            while (true) {
                                                val readLine = reader.readLine() ?: break
                                                // Each line is split into at most three parts, so
                                                // the third keeps any further spaces. For example,
                                                // pkg flag%20a on off becomes group pkg, name flag
                                                // a, value on off. A line with fewer than three
                                                // parts is skipped, and only the second and third
                                                // parts are URI-decoded.
                                                val split = readLine.split(" ", limit = 3)

                                                if (split.size != 3) {
                                                    continue
                                                }

                                                val str2 = String(split[0].toCharArray())
                                                val str3 = Uri.decode(String(split[1].toCharArray()))
                                                // hashMap2 caches decoded values by their raw text,
                                                // so a value repeated across lines is decoded once.
                                                var str4 = hashMap2[split[2]]

                                                if (str4 == null) {
                                                    val raw = String(split[2].toCharArray())
                                                    str4 = Uri.decode(raw)
                                                    // Cache short values, and values that needed no decoding.
                                                    if (str4.length < 1024 || str4 === raw) {
                                                        hashMap2[raw] = str4
                                                    }
                                                }

                                                // Entries are grouped by the first part; a repeated
                                                // group and name pair keeps the last value read.
                                                if (!hashMap.containsKey(str2)) {
                                                    hashMap.put(str2, SimpleArrayMap())
                                                }

                                                hashMap.get(str2)!!.put(str3, str4)
                                            }

                                            file2.toString()
                                            context.packageName

                                            f5Var = h5_2(n4_2(hashMap))
                                        }
                                    } catch (e: IOException) {
                                        // An IOException is rethrown unchecked before r4_2.a is
                                        // assigned, so a failed read caches nothing and a later
                                        // call tries again.
                                        throw RuntimeException(e)
                                    }
                                }
                            } finally {
                                StrictMode.setThreadPolicy(threadPolicy)
                            }
                        }

                        // Reached on every path that finishes, so a fallback result is cached as
                        // well as a parsed one.
                        r4_2.a = f5Var
                    }

                    f5Var
                }
            }
        }
    }

    /**
     * Supplies neighbors for a depth-first walk over classes. Each supertype's classifier is taken
     * back to its original and, when that is a class, to its Java analogue. Supertypes whose
     * classifier is not a class or has no analogue are dropped. The argument must be a
     * ClassDescriptor and value a JvmBuiltInsCustomizer.
     */
    override fun getNeighbors(o: Any?): Iterable<*> {
        val customizer = value as JvmBuiltInsCustomizer
        val descriptor: ClassifierDescriptor = o as ClassDescriptor
        eh.m_2.g
        val supertypes: Collection<KotlinType> = descriptor.getTypeConstructor().getSupertypes()
        val list = ArrayList<LazyJavaClassDescriptor>()

        for (supertype in supertypes) {
            val classifier = supertype.getConstructor().getDeclarationDescriptor()
            val original = classifier?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            val javaAnalogue = if (classDescriptor != null) customizer.getJavaAnalogue(classDescriptor) else null

            if (javaAnalogue != null) {
                list.add(javaAnalogue)
            }
        }

        return list
    }

    /**
     * Null input gives null; otherwise the decoded resource is wrapped with the stored Resources,
     * so the drawable is created lazily. Options are ignored.
     */
    override fun transcode(o: Resource?, options: Options?): Resource? {
        val resources = value as Resources
        return if (o == null) {
            null
        } else {
            LazyBitmapDrawableResource(resources, o)
        }
    }

    /**
     * value is the optional telemetry and result the task to complete. The parcel carries the
     * interface token, then a 1 or 0 flag for whether telemetry follows, then its contents. It is
     * sent as code 1 with no reply parcel.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Api.Client?, result: Any?) {
        val telemetryData = value as TelemetryData?
        val taskSource = result as TaskCompletionSource
        z5.c_2.i
        val service = (client as zap).getService() as zai
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.d)
        k6.c_2.a

        if (telemetryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetryData.writeToParcel(parcel, 0)
        }

        // The parcel is recycled even if transact throws; in that case the exception propagates
        // and the task is never completed here.
        try {
            service.c.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }

        taskSource.setResult(null)
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the pool,
     * returning true only when every write and the close succeed; any IOException yields false. A
     * 150000-byte stream, for example, is read in chunks of at most 65536 bytes until read returns
     * -1.
     */
    override fun encode(o: Any?, file: File?, options: Options?): Boolean {
        val stream = o as InputStream
        val arrayPool = value as ArrayPool
        val bArr: ByteArray = arrayPool.get(65536, ByteArray::class.java)

        var bos: OutputStream? = null
        var z = false

        try {
            bos = FileOutputStream(file)

            while (true) {
                val read = stream.read(bArr)

                if (read == -1) {
                    break
                }

                bos.write(bArr, 0, read)
            }

            bos.close()
            z = true
        } catch (unused: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            // Closes again on the failure path; after a successful close this second close has no
            // effect. The buffer goes back to the pool whatever the outcome.
            if (bos != null) {
                try {
                    bos.close()
                } catch (unused2: IOException) {
                    // Ignored.
                }
            }

            arrayPool.put(bArr)
        }

        return z
    }

    /**
     * Requires VECTOR kind; null elements are accepted.
     */
    fun addElement(element: rk.d_2?) {
        (value as Vector<rk.d_2?>).addElement(element)
    }

    /**
     * Requires ARRAY_LIST kind; a null argument is stored as the text null.
     */
    fun addValue(obj: Any?) {
        val string: String = obj.toString()
        (value as ArrayList<String>).add(string)
    }

    /**
     * Stores s=obj, for example size=3 for s size and obj 3; either argument, if null, becomes the
     * text null.
     */
    fun addKeyValue(obj: Any?, s: String?) {
        (value as ArrayList<String>).add("$s=$obj")
    }

    /**
     * ARRAY_LIST instances print their collected strings, for example [a, size=3]; other kinds use
     * the default object text.
     */
    override fun toString(): String {
        return if (kind == ARRAY_LIST) {
            (value as ArrayList<*>).toString()
        } else {
            super.toString()
        }
    }

    /**
     * Kind codes; they must stay distinct because roles are chosen by equality.
     */
    companion object {

        val ARRAY_LIST = 9;

        val CURSOR = 3;

        val RESOURCES = 1;

        val SCHEMA = 8;

        val VECTOR = 11;

    }

}
