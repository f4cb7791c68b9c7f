// Prepares the app module's compile (run by gmavenplus at generate-sources):
// 1. the source selection: the files of src/main/java that the lists build/sources/*.txt name (several lists:
//    glob patterns relative to src/main/java, '!' excludes, and 'R <package>' for a package that needs the R class),
//    plus every file of stubs/sdk/src/main/java, become the compile source roots (kotlinc takes single files);
//    the Java ones are listed in target/java-sources.txt for build/javac.groovy;
// 2. aapt: the app's resources with the libraries' (libs/target/android/aar-res-dirs.txt) against Debian's
//    framework-res.apk, giving R for the app package and the packages named by 'R' lines, and the
//    resource package that Robolectric reads;
// 3. the libraries' R classes, built from each AAR's R.txt with the app's final ids, compiled before Kotlin;
// 4. Robolectric's com/android/tools/test_config.properties;
// 5. the native runtime's system fonts in test-classes (see below).
import java.nio.file.FileSystems
import java.nio.file.Files
import java.security.MessageDigest
import javax.tools.ToolProvider

def root = new File(project.properties['repo.root']).canonicalFile
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def libsWork = new File(root, 'libs/target/android')
def appPackage = project.properties['app.package']
target.mkdirs()
classes.mkdirs()
// No incremental compile: classes of an earlier selection must not stand in for sources left out now. Only the
// R classes that step 3 compiled are kept (they are rebuilt when the resources change).
def gen = new File(target, 'generated-sources/r')
def rDirs = [] as Set
if (gen.exists()) gen.eachFileRecurse { if (it.name == 'R.java') rDirs << gen.toPath().relativize(it.parentFile.toPath()).toString() }
new File(project.build.testOutputDirectory).deleteDir()
classes.eachFileRecurse { f ->
    if (!f.isFile()) return
    def rel = classes.toPath().relativize(f.parentFile.toPath()).toString()
    if (!(rDirs.contains(rel) && (f.name == 'R.class' || f.name.startsWith('R$')))) f.delete()
}

// 1. Source selection
def srcRoot = new File(root, 'src/main/java')
def includes = []
def excludes = []
def rPackages = [] as LinkedHashSet
new File(root, 'build/sources').listFiles().findAll { it.name.endsWith('.txt') }.sort().each { list ->
    list.eachLine { line ->
        line = line.trim()
        if (!line || line.startsWith('#')) return
        if (line.startsWith('R ')) rPackages << line.substring(2).trim()
        else if (line.startsWith('!')) excludes << FileSystems.default.getPathMatcher('glob:' + line.substring(1))
        else includes << FileSystems.default.getPathMatcher('glob:' + line)
    }
}
def selected = []
def srcPath = srcRoot.toPath()
Files.walk(srcPath).withCloseable { stream ->
    stream.filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.forEach { p ->
        def rel = srcPath.relativize(p)
        if (includes.any { it.matches(rel) } && !excludes.any { it.matches(rel) }) selected << p.toFile()
    }
}
def stubs = new File(root, 'stubs/sdk/src/main/java')
if (stubs.exists()) stubs.eachFileRecurse { if (it.name.endsWith('.kt') || it.name.endsWith('.java')) selected << it }
selected.sort()
project.compileSourceRoots.clear()
selected.each { project.addCompileSourceRoot(it.path) }
new File(target, 'java-sources.txt').text = selected.findAll { it.name.endsWith('.java') }.join('\n') + '\n'
log.info("Source selection: ${selected.size()} files")

// 2. aapt
def manifest = new File(root, 'src/main/AndroidManifest.xml')
def appRes = new File(root, 'src/main/res')
def resDirs = [appRes] + new File(libsWork, 'aar-res-dirs.txt').readLines().findAll { it.trim() }.collect { new File(it) }
def extra = rPackages.findAll { it != appPackage } as List
def framework = project.properties['framework.res']
def digest = MessageDigest.getInstance('SHA-256')
digest.update(extra.join(':').bytes)
[manifest, new File(libsWork, 'aar-res-dirs.txt'), new File(root, 'build/app.groovy')].each { if (it.exists()) digest.update(it.bytes) }
if (appRes.exists()) appRes.eachFileRecurse { if (it.isFile()) digest.update("${it.path} ${it.length()} ${it.lastModified()}\n".bytes) }
// the app's assets (src/main/assets) go into the resource package, where Robolectric's asset manager reads them
def appAssets = new File(root, 'src/main/assets')
if (appAssets.exists()) appAssets.eachFileRecurse { if (it.isFile()) digest.update("${it.path} ${it.length()} ${it.lastModified()}\n".bytes) }
def key = digest.digest().encodeHex().toString()
def stamp = new File(target, 'aapt-stamp.txt')
def apk = new File(target, 'resources.ap_')
if (!(stamp.exists() && stamp.text == key && apk.exists())) {
    gen.deleteDir()
    gen.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path]
    resDirs.findAll { it.exists() }.each { cmd += ['-S', it.path] }
    if (appAssets.exists()) cmd += ['-A', appAssets.path]
    cmd += ['-I', framework, '-J', gen.path, '-F', apk.path, '--output-text-symbols', target.path, '--custom-package', appPackage]
    if (extra) cmd += ['--extra-packages', extra.join(':')]
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(err, err)
    int rc = proc.waitFor()
    if (rc != 0) {
        System.err.println(err)
        throw new RuntimeException("aapt failed ($rc)")
    }

    // 3. Library R classes from their R.txt with the app's final ids
    def symbols = [:]
    new File(target, 'R.txt').eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m.find()) symbols["${m.group(2)} ${m.group(3)}"] = [m.group(1), m.group(4)]
    }
    def own = ([appPackage] + extra) as Set
    def byPackage = [:].withDefault { [] as LinkedHashSet }
    def aarPackages = new File(libsWork, 'aar-packages.txt')
    aarPackages.eachLine { l ->
        if (!l.trim()) return
        def (pkg, rtxt) = l.trim().split(' ', 2)
        if (own.contains(pkg) || new File(srcRoot, pkg.replace('.', '/') + '/R.java').exists()) return
        new File(rtxt).eachLine { r ->
            def m = r =~ /^int(?:\[\])? (\w+) (\w+) /
            if (m.find()) byPackage[pkg] << "${m.group(1)} ${m.group(2)}"
        }
    }
    byPackage.each { pkg, names ->
        def types = [:].withDefault { new StringBuilder() }
        names.each { n ->
            def s = symbols[n]
            def (type, name) = n.split(' ')
            // a styleable index of a framework attribute newer than API 29 points at the library's own attribute
            if (!s && type == 'styleable') s = symbols["styleable ${name.replace('_android_', '_')}"]
            if (!s) return
            types[type].append("    public static ${s[0]} ${name} = ${s[1]};\n")
        }
        def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        types.each { type, body -> sb.append("  public static final class ${type} {\n").append(body).append("  }\n") }
        sb.append("}\n")
        def f = new File(gen, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.text = sb.toString()
    }
    def rFiles = []
    gen.eachFileRecurse { if (it.name.endsWith('.java')) rFiles << it.path }
    def javac = ToolProvider.systemJavaCompiler
    def rc2 = javac.run(null, null, null, (['-nowarn', '-encoding', 'UTF-8', '-source', '17', '-target', '17', '-d', classes.path] + rFiles) as String[])
    if (rc2 != 0) throw new RuntimeException('javac of the R classes failed')
    stamp.text = key
    log.info("aapt: ${rFiles.size()} R classes")
}

// 4. Robolectric's test config
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=${appPackage}\n"

// 5. Robolectric's native graphics take the first fonts/ folder on the test class path as the system fonts; the app's
//    own package `fonts` (in target/classes) would come first, so the native runtime's fonts/ is put in test-classes
def fontsJar = project.artifacts.find { it.artifactId == 'nativeruntime-dist-compat' }?.file
if (fontsJar != null) {
    def testClasses = new File(project.build.testOutputDirectory)
    new java.util.zip.ZipFile(fontsJar).withCloseable { zip ->
        zip.entries().findAll { !it.directory && it.name.startsWith('fonts/') }.each { e ->
            def out = new File(testClasses, e.name)
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { input -> out.bytes = input.bytes }
        }
    }
} else log.warn('nativeruntime-dist-compat not among the test artifacts: native graphics will lack system fonts')
