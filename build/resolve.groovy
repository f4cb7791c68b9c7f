// Resolves the Android libraries (AARs and jars) listed in a roots file the way Gradle does (highest requested
// version wins, POM dependencyManagement as constraints), through Maven's own resolver and repositories, and
// bundles their classes into this module's output directory. It also unpacks each AAR's resources, rewritten
// for aapt v1, and lists them for the app's aapt step.
// Project properties: resolve.roots (file of g:a:v[:type] lines), resolve.script (this file). Output: the
// module's classes dir; target/android holds the resources and the lists.
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import groovy.xml.XmlSlurper
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

def rootsFile = new File(project.properties['resolve.roots'])
def out = new File(project.build.outputDirectory)
def work = new File(project.build.directory, 'android')
def stamp = new File(work, 'stamp.txt')
def selfText = new File(project.properties['resolve.script']).text
def key = MessageDigest.getInstance('SHA-256').digest((rootsFile.text + selfText).bytes).encodeHex().toString()
if (stamp.exists() && stamp.text == key && new File(out, 'META-INF').exists()) {
    log.info("Android libraries unchanged; bundle kept")
    return
}
def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories

def vkey = { String v -> new ComparableVersion(v) }
def plain = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)
        return parts[0].trim() ? parts[0].trim() : parts[-1].trim()
    }
    return v
}
// Kotlin's stdlib comes from the app's own dependencies; the pre-androidx support library is replaced by androidx.
def skip = { String g, String a ->
    (g == 'org.jetbrains.kotlin' && (a.startsWith('kotlin-stdlib') || a == 'kotlin-reflect')) || g == 'com.android.support'
}

def descriptors = [:]
def describe = { String g, String a, String v ->
    def k = "$g:$a:$v"
    if (!descriptors.containsKey(k)) {
        def req = new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)
        try {
            descriptors[k] = system.readArtifactDescriptor(rs, req)
        } catch (Exception e) {
            // A POM that imports a BOM the registry lacks: read its own dependencies with literal versions.
            log.warn("Reading the POM of $k alone: ${e.message}")
            def pom = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file
            def xml = new XmlSlurper().parse(pom)
            def deps = xml.dependencies.dependency.findAll { it.version.text() && !it.version.text().contains('$') }.collect { d ->
                def t = d.type.text() ?: 'jar'
                new org.eclipse.aether.graph.Dependency(new DefaultArtifact(d.groupId.text(), d.artifactId.text(), '', t, d.version.text()),
                        d.scope.text() ?: 'compile', d.optional.text() == 'true')
            }
            descriptors[k] = [dependencies: deps, managedDependencies: []]
        }
    }
    descriptors[k]
}
def packagings = [:]
def packaging = { String g, String a, String v ->
    def k = "$g:$a:$v"
    if (!packagings.containsKey(k)) {
        def pom = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file
        def m = (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        packagings[k] = m.find() ? m.group(1) : 'jar'
    }
    packagings[k]
}

def roots = rootsFile.readLines().collect { it.trim() }.findAll { it && !it.startsWith('#') }.collect {
    def p = it.split(':'); [g: p[0], a: p[1], v: p[2], type: p.length > 3 ? p[3] : null]
}
def requested = [:].withDefault { [] as Set }
def constraints = [:].withDefault { [] as Set }
def types = [:]
roots.each { requested["${it.g}:${it.a}"] << it.v; if (it.type) types["${it.g}:${it.a}"] = it.type }
def selected = [:]
def edges = [:]
for (int round = 0; round < 20; round++) {
    def pick = { String ga ->
        def vs = (requested[ga] + constraints[ga]).findAll { it }
        vs.max { vkey(it) }
    }
    def now = [:]
    def seen = [] as Set
    def queue = new ArrayDeque(roots.collect { "${it.g}:${it.a}" })
    edges = [:]
    while (queue) {
        def ga = queue.poll()
        if (!seen.add(ga)) continue
        def v = pick(ga)
        now[ga] = v
        def (g, a) = ga.split(':')
        def d = describe(g, a, v)
        d.managedDependencies.each { md ->
            def mga = "${md.artifact.groupId}:${md.artifact.artifactId}"
            def mv = plain(md.artifact.version)
            if (mv) [mga, mga + '-android', mga + '-jvm'].each { constraints[it] << mv }
        }
        def kids = []
        d.dependencies.each { dep ->
            if (dep.optional || !(dep.scope in ['compile', 'runtime', ''])) return
            def art = dep.artifact
            if (art.classifier) return
            def dga = "${art.groupId}:${art.artifactId}"
            if (skip(art.groupId, art.artifactId)) return
            requested[dga] << plain(art.version)
            if (art.extension == 'aar') types[dga] = 'aar'
            kids << dga
            queue << dga
        }
        edges[ga] = kids
    }
    if (now == selected) break
    selected = now
}
log.info("Resolved ${selected.size()} Android library artifacts")

// Order: dependents before their dependencies (aapt takes the first match).
def order = []
def visiting = [] as Set
def done = [] as Set
def visit
visit = { String ga ->
    if (done.contains(ga) || !visiting.add(ga)) return
    edges[ga]?.each { visit(it) }
    done << ga
    order << ga
}
roots.each { visit("${it.g}:${it.a}") }
order = order.reverse()

out.mkdirs()
work.mkdirs()
def resRoot = new File(work, 'aar-res')
resRoot.deleteDir()
def services = [:].withDefault { new StringBuilder() }
def resDirs = []
def packages = []
def copyJar = { File jar ->
    new ZipFile(jar).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            def n = e.name
            if (e.directory || n == 'module-info.class' || n.endsWith('/module-info.class') || n.startsWith('META-INF/versions/')
                    || n ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/ || n == 'META-INF/MANIFEST.MF') return
            if (n.startsWith('META-INF/services/') && !n.endsWith('/')) {
                services[n].append(zf.getInputStream(e).text).append('\n')
                return
            }
            def f = new File(out, n)
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> f.bytes = ins.bytes }
        }
    }
}
def rewriteValues
order.each { ga ->
    def (g, a) = ga.split(':')
    def v = selected[ga]
    def type = types[ga] ?: (packaging(g, a, v) == 'aar' ? 'aar' : 'jar')
    def file
    try {
        file = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, type, v), repos, null)).artifact.file
    } catch (Exception e) {
        if (type == 'jar' && packaging(g, a, v) == 'pom') return
        throw e
    }
    if (type != 'aar') { copyJar(file); return }
    def dir = new File(resRoot, "${g}_${a}")
    new ZipFile(file).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            if (e.directory) return
            def n = e.name
            if (n == 'classes.jar' || (n.startsWith('libs/') && n.endsWith('.jar')) || n.startsWith('res/')
                    || n == 'R.txt' || n == 'AndroidManifest.xml') {
                def f = new File(dir, n)
                f.parentFile.mkdirs()
                zf.getInputStream(e).withCloseable { ins -> f.bytes = ins.bytes }
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) { copyJar(classes); classes.delete() }
    if (new File(dir, 'libs').exists()) new File(dir, 'libs').eachFileRecurse { if (it.name.endsWith('.jar')) copyJar(it) }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        AarResources.rewrite(res)
        resDirs << res.absolutePath
    }
    if (pkg && new File(dir, 'R.txt').exists()) packages << "${pkg} ${new File(dir, 'R.txt').absolutePath}"
}
// Across libraries: an attribute that an earlier (dependent) library defines is only referenced by later ones;
// resource folders for API levels above the framework's (29) are dropped.
def definedAttrs = [] as Set
def frameworkAttrs = [] as Set
def dump = ['aapt', 'dump', 'resources', project.properties['framework.res']].execute()
dump.inputStream.eachLine { l -> (l =~ /android:attr\/(\w+)/).with { if (it.find()) frameworkAttrs << it.group(1) } }
dump.waitFor()
resDirs.each { dir ->
    def res = new File(dir)
    res.eachDir { d -> if ((d.name =~ /-v(\d+)/).with { it.find() && (it.group(1) as int) > 29 }) d.deleteDir() }
    def mine = [] as Set
    res.eachDir { d ->
        if (!d.name.startsWith('values')) return
        d.eachFile { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text
            def o = t
            // a definition: <attr name="x" format="..."/> or <attr ... format="..."> ... </attr> or <attr name="x"><enum|flag ...></attr>;
            // one defined earlier is dropped at the top level and kept as a reference in a styleable
            def blocks = []
            t = t.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block -> blocks << block; "@@STYLEABLE${blocks.size() - 1}@@" }
            def redefine = { String text, boolean top ->
                text.replaceAll(/(?s)<attr\b([^>]*?)(\/>|>(\s*<(?:enum|flag)\b.*?)<\/attr>)/) { all, attrs, rest, body ->
                    def n = (attrs =~ /name="([^"]+)"/).with { it.find() ? it.group(1) : null }
                    if (!n || n.startsWith('android:') || !(attrs.contains('format=') || body)) return all
                    if (definedAttrs.contains(n)) return top ? '' : "<attr name=\"${n}\"/>"
                    mine << n
                    all
                }
            }
            t = redefine(t, true)
            // in a styleable: the same attribute twice, or a framework attribute newer than the framework (API 29), is dropped
            blocks = blocks.collect { String block ->
                def seen = [] as Set
                redefine(block, false).replaceAll(/<attr\s+name="([^"]+)"\s*\/>/) { all, n ->
                    seen.add(n) && !(n.startsWith('android:') && !frameworkAttrs.contains(n.substring(8))) ? all : ''
                }
            }
            t = t.replaceAll(/@@STYLEABLE(\d+)@@/) { all, i -> java.util.regex.Matcher.quoteReplacement(blocks[i as int]) }
            if (t != o) f.text = t
        }
    }
    definedAttrs.addAll(mine)
}
services.each { n, text ->
    def f = new File(out, n)
    f.parentFile.mkdirs()
    f.text = text.toString()
}
new File(work, 'aar-res-dirs.txt').text = resDirs.join('\n') + '\n'
new File(work, 'aar-packages.txt').text = packages.join('\n') + '\n'
new File(work, 'artifacts.txt').text = order.collect { "${it}:${selected[it]}" }.join('\n') + '\n'
stamp.text = key
log.info("Bundled ${order.size()} artifacts; ${resDirs.size()} resource folders")

/** Rewrites AAR resources (written for aapt2) into what aapt v1 reads. */
class AarResources {
    static void rewrite(File res) {
        def macros = [:]
        def ids = [] as Set
        def values = []
        res.eachDir { d -> if (d.name.startsWith('values')) d.eachFile { if (it.name.endsWith('.xml')) values << it } }
        values.each { f ->
            (f.text =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
        int inline = 0
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text
            def o = t
            if (f.parentFile.name.startsWith('values')) {
                t = t.replaceAll(/<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                t = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                t = t.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
            }
            macros.each { k, v -> t = t.replace("@macro/${k}", v) }
            // <aapt:attr name="x"><inner/></aapt:attr> becomes a drawable file referenced by x="@drawable/..."
            while (t.contains('<aapt:attr')) {
                def m = (t =~ /(?s)<aapt:attr\s+name="([^"]+)"\s*>(.*?)<\/aapt:attr>/)
                if (!m.find()) break
                def name = "${f.name.replace('.xml', '')}__inline_${inline++}"
                def inner = m.group(2).trim()
                def ns = 'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:aapt="http://schemas.android.com/aapt"'
                inner = inner.replaceFirst(/^<([A-Za-z.\-]+)/, "<\$1 ${ns}")
                def dd = new File(res, 'drawable')
                dd.mkdirs()
                new File(dd, name + '.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n' + inner + '\n'
                def attrName = m.group(1)
                t = t.substring(0, m.start()) + t.substring(m.end())
                // put the attribute on the enclosing element's start tag (the nearest open tag before the match)
                def before = t.substring(0, m.start())
                def open = before.lastIndexOf('>')
                def tagStart = before.lastIndexOf('<', open)
                def selfClosing = before.charAt(open - 1) == '/'
                def insertAt = selfClosing ? open - 1 : open
                t = t.substring(0, insertAt) + " ${attrName}=\"@drawable/${name}\"" + t.substring(insertAt)
            }
            (t =~ /@id\/([A-Za-z0-9_.]+)/).each { m -> ids << m[1] }
            if (t != o) f.text = t
        }
        if (ids) {
            def vd = new File(res, 'values')
            vd.mkdirs()
            new File(vd, 'zz_declared_ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                    ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
        }
    }
}
