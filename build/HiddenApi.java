// Build step: android-all is the framework as a phone runs it, with members that an SDK's android.jar
// hides (@hide). Where a hidden member clashes with an app method of the same signature, javac and
// kotlinc must not see it, as with the SDK. This writes copies of the named framework classes without
// those members into a folder that goes before android-all on the compile class path only.
// usage: java -cp <asm> build/HiddenApi.java <out dir> <compile class path> <class#method+descriptor>...
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Strips members from framework classes, one argument at a time; all the work happens in main, and
 * the output folder holds the state that carries from one argument to the next.
 */
public class HiddenApi {
    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[0]);
        String androidAll = null;
        // Splits the compile class path on the platform separator. If several entries contain
        // android-all, the last one wins.
        for (String entry : args[1].split(java.io.File.pathSeparator)) {
            if (entry.contains("android-all")) androidAll = entry;
        }
        if (androidAll == null) throw new IllegalStateException("android-all is not on the class path");
        try (ZipFile jar = new ZipFile(androidAll)) {
            for (int i = 2; i < args.length; i++) {
                // Each argument splits at '#' and then at '(': for pkg/Cls#run(I)V, cls is
                // pkg/Cls, name is run and desc is (I)V.
                String cls = args[i].substring(0, args[i].indexOf('#'));
                String member = args[i].substring(args[i].indexOf('#') + 1);
                String name = member.substring(0, member.indexOf('(')), desc = member.substring(member.indexOf('('));
                Path target = out.resolve(cls + ".class");
                // Reading back a copy already written lets several arguments strip several members
                // from one class; starting from the jar each time would bring back the members
                // removed earlier.
                byte[] bytes = Files.exists(target) ? Files.readAllBytes(target) : read(jar, cls + ".class");
                // Flags 0 are enough because only whole methods are dropped, so the remaining
                // bytecode, frames and stack sizes stay valid as read.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public MethodVisitor visitMethod(int access, String n, String d, String s, String[] e) {
                        // Returning null leaves the method out of the output. Name and descriptor
                        // must both match, so overloads with other descriptors are kept.
                        return n.equals(name) && d.equals(desc) ? null : super.visitMethod(access, n, d, s, e);
                    }
                }, 0);
                Files.createDirectories(target.getParent());
                Files.write(target, writer.toByteArray());
                // its nested classes go beside it, where a compiler looks for them
                for (java.util.Enumeration<? extends java.util.zip.ZipEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String nested = e.nextElement().getName();
                    // Nested classes, including deeper ones such as Cls$A$B, are copied unchanged
                    // and only once, into the package directory created above.
                    if (nested.startsWith(cls + "$") && !Files.exists(out.resolve(nested))) Files.write(out.resolve(nested), read(jar, nested));
                }
            }
        }
    }

    private static byte[] read(ZipFile jar, String entry) throws Exception {
        // The entry must exist in the jar; the stream closes once its bytes are read.
        try (InputStream in = jar.getInputStream(jar.getEntry(entry))) {
            return in.readAllBytes();
        }
    }
}
