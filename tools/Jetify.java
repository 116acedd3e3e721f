/*
 * Sorts the top-level .aar and .jar files of the input folder by name: AndroidX and Material
 * archives are copied straight to the output folder, and every other one becomes an
 * input-to-output mapping. All mappings then go to a single Jetifier processor run, which writes
 * each rewritten library under its own name in the output folder. Subfolders are not walked.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What Gradle's android.enableJetifier does: rewrites android.support.* references to AndroidX in
 * every .aar/.jar of a folder (arouter-api 1.5.2 calls android.support.v4.app.ActivityCompat).
 * AndroidX and Material artifacts are copied as they are (like Gradle, which never jetifies them:
 * androidx.core keeps classes in android.support.v4.* on purpose), and so are libraries without
 * support-library references. File names must start with the groupId (prependGroupId=true).
 * Usage: java -cp <jetifier-processor with its dependencies> Jetify.java <in-dir> <out-dir>
 */
public class Jetify {
  /**
   * Needs two arguments. With fewer, reading args throws ArrayIndexOutOfBoundsException before any
   * folder is created.
   */
  public static void main(String[] args) throws IOException {
    File in = new File(args[0]);
    File out = new File(args[1]);
    // Made before any copy so both Files.copy and the processor have a target. An existing folder
    // is kept as it is.
    out.mkdirs();
    Set<FileMapping> files = new LinkedHashSet<>();
    File[] list = in.listFiles((d, n) -> n.endsWith(".aar") || n.endsWith(".jar"));
    // listFiles gives null when the input is not a readable folder. Then nothing is copied and the
    // processor runs on an empty set, printing 0 of 0.
    if (list != null) {
      for (File f : list) {
        File to = new File(out, f.getName());
        // Decided by name prefix only. For example, androidx.core-core.aar is copied unchanged,
        // while other-lib.jar is queued for rewriting.
        if (f.getName().startsWith("androidx.") || f.getName().startsWith("com.google.android.material.")) {
          // REPLACE_EXISTING lets a second run into the same out-dir overwrite earlier copies
          // instead of failing.
          Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
          files.add(new FileMapping(f, to));
        }
      }
    }
    // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
    // stripSignatures, dataBindingVersion
    Processor p = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    TransformationResult r = p.transform2(files, true, false);
    // files.size() counts only the queued archives, so the copied AndroidX and Material files are
    // in neither number.
    System.out.println("jetifier: " + r.getNumberOfLibsModified() + " of " + files.size() + " non-AndroidX libraries rewritten");
  }
}
