/*
 * Manages the app's private files: cleanup, image preparation, anomaly photo folders, SVG icons,
 * database zips and shareable URIs. deleteUselessFiles reads the database once for anomalies
 * closed more than ten days ago and for operation type icons, then deletes folders and icons that
 * are no longer needed. processImage decodes a photo, reads its EXIF rotation, caps the longest
 * side, rotates, and writes a JPEG back over the same file. Every path sits under filesDir, in
 * "temp", "anomalies" or "icons/operation-type", except zipped database files and moved photos.
 */
package com.jalverex.housekeeping.business.repositories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.presentation.ui.utils.format
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class FileRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val database: HKDatabase
) {

    object Configuration {
        /**
         * Longest side, in pixels, after processImage; QUALITY is the JPEG quality, on a 0–100
         * scale.
         */
        const val MAX_IMAGE_SIZE = 1500
        const val QUALITY = 50
    }

    /**
     * Clears the temp folder, the folders of anomalies closed more than 10 days ago
     * and the operation type icons no longer referenced.
     */
    suspend fun deleteUselessFiles() {

        // listFiles returns null when the folder is missing, so orEmpty turns that case into no
        // work.
        File(context.filesDir, "temp").listFiles().orEmpty().forEach { it.deleteRecursively() }

        val anomalyDao = database.anomalyDao()

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, -10)
        // first() takes one snapshot of the flow instead of collecting updates.
        val anomalyIdClosedBefore = anomalyDao.getAnomalyClosedBefore(calendar.time).first()

        File(context.filesDir, "anomalies").listFiles().orEmpty()
            .filter { anomalyIdClosedBefore.map { a -> a.id } .contains(it.name) }
            .forEach { file ->
                Log.d("FileRepository", "Deleting anomaly file: ${file.absolutePath}")
                file.deleteRecursively()
            }

        // Takes the same id list as the folder deletion above.
        database.attachmentDao()
            .resetFilePath(anomalyIdClosedBefore.map { it.id })

        database.operationTypeDao()
            .getAll().first().mapNotNull { it.icon }.let { list ->
                File(context.filesDir, "icons/operation-type").listFiles()
                    ?.filter { !list.contains(it.absolutePath) }
                    ?.forEach {
                        Log.d("FileRepository", "Deleting icon file: ${it.name}")
                        it.deleteRecursively()
                    }
            }
    }

    /**
     * Overwrites originalFile in place and returns that same File.
     */
    fun processImage(originalFile: File) = originalFile.let { file ->

        val bitmap = getBitmapFromFile(file)

        val rotation = getRotationDegrees(file)

        val dimensions = getResizedDimensions(bitmap, Configuration.MAX_IMAGE_SIZE)

        val processedBitmap = createProcessedBitmap(bitmap, dimensions, rotation)

        val fOut: OutputStream = FileOutputStream(file)
        fOut.use { processedBitmap.compress(Bitmap.CompressFormat.JPEG, Configuration.QUALITY, it) }

        file
    }

    fun moveToAnomalyFolder(anomalyId: String, file: File) : File {

        // Parent folder of the file, so a photo at files/temp/a.jpg moves to
        // files/temp/anomalies/<anomalyId>/a.jpg.
        val folder = File("${file.absolutePath.substringBeforeLast(File.separator)}")

        val newFile = File(folder, "/anomalies/${anomalyId}/${file.name}")

        // copyTo creates missing parent folders; if the target already exists nothing is copied,
        // yet the source is still deleted.
        if (!newFile.exists()) file.copyTo(newFile, false)

        file.delete()

        return newFile
    }

    private fun getBitmapFromFile(file: File): Bitmap {
        return BitmapFactory.decodeFile(file.absolutePath)
    }

    private fun getResizedDimensions(bitmap: Bitmap, maxDimension: Int): Pair<Int, Int> {
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        // Example: 3000x2000 gives scale 1500/3000 = 0.5, so 1500x1000; 1200x800 gives scale 1.0
        // and stays unchanged.
        val scale = if (maxDimension > width.coerceAtLeast(height)) {
            1.0f
        } else {
            maxDimension / width.coerceAtLeast(height)
        }
        return Pair(Math.round(width * scale), Math.round(height * scale))
    }

    private fun getRotationDegrees(file: File): Float {
        return try {
            val ei = ExifInterface(file.absolutePath)
            // Flipped or transposed orientations fall into the else branch and give 0.
            when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: IOException) {
            e.printStackTrace()
            0f
        }
    }

    /**
     * Scales and rotates the bitmap; falls back to the original bitmap when memory runs out.
     */
    private fun createProcessedBitmap(bitmap: Bitmap, dimensions: Pair<Int, Int>, rotationDegrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(rotationDegrees) }
        return try {
            val resizedBitmap = Bitmap.createScaledBitmap(bitmap, dimensions.first, dimensions.second, true)
            // Rotation is applied after scaling, so a 90 or 270 degree turn swaps the width and
            // height.
            Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.width, resizedBitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            // On failure the result is full size and not rotated.
            bitmap
        }
    }

    fun getIconFile(fileName: String, svgXml: String) : File {
        val folder = File(context.filesDir, "icons/operation-type").apply {
            mkdirs()
        }
        return File(folder, "$fileName.svg").apply {
            // Overwrites any earlier icon with the same fileName.
            writeText(svgXml)
        }
    }

    /**
     * Zips the database files into the temp folder.
     */
    fun createLogFile() : File {
        val databaseFolder = File(context.dataDir, "databases")
        // mkdir is enough here because filesDir already exists.
        val outputPath = File(context.filesDir, "temp").apply { mkdir() }.absolutePath
        // The name has minute precision, so two calls in the same minute write to the same zip.
        val outputFile = "$outputPath/log_${format(Date(), "yyyyMMdd_HHmm")}.zip"
        return createZipFile(outputFile, databaseFolder.listFiles()?.asList() ?: emptyList())
    }

    private fun createZipFile(outputFile: String, filesToZip: List<File>) : File {
        val BUFFER_SIZE = 1024
        val buffer = ByteArray(BUFFER_SIZE)

        val zipOut = ZipOutputStream(BufferedOutputStream(FileOutputStream(outputFile)))
        filesToZip.forEach { file ->
            val entry = ZipEntry(file.name)
            zipOut.putNextEntry(entry)
            val inputStream = BufferedInputStream(FileInputStream(file))
            var len: Int
            // read returns -1 at end of file; len holds the bytes read in each pass.
            while (inputStream.read(buffer).also { len = it } != -1) {
                zipOut.write(buffer, 0, len)
            }
            inputStream.close()
        }
        zipOut.close()
        return File(outputFile)
    }

    /**
     * The authority must match the FileProvider declared for this package, or FileProvider throws.
     */
    fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(
        context,
        "${context.applicationContext.packageName}.fileprovider",
        file
    )
}
