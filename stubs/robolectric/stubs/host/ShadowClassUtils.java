// Stand-in for a host part, not for app code: on a device ARouter finds the route classes that its compiler made by
// listing the APK's dex files (ClassUtils.getFileNameByPackageName). Under Robolectric there are no dex files, so
// this shadow lists the classes of the JVM's class path (folders and jars) under the package asked instead.
package stubs.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;

@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String prefix = packageName.replace('.', '/') + "/";
        Set<String> classNames = new HashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                Path root = file.toPath();
                Path dir = root.resolve(prefix);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> paths = Files.walk(dir)) {
                    paths.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                            .forEach(name -> addClass(classNames, name));
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix))
                            .forEach(name -> addClass(classNames, name));
                }
            }
        }
        return classNames;
    }

    private static void addClass(Set<String> classNames, String path) {
        if (path.endsWith(".class")) {
            classNames.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
