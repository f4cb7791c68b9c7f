// Compiles the Java files of the source selection (target/java-sources.txt, which build/app.groovy writes) after
// Kotlin, against the compile class path and the Kotlin classes. Lombok runs as the annotation processor.
import javax.tools.ToolProvider

def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def files = new File(target, 'java-sources.txt').readLines().findAll { it.trim() }
if (!files) return
def cp = project.compileClasspathElements.join(File.pathSeparator)
def lombok = project.artifacts.find { it.artifactId == 'lombok' }?.file
def args = ['-nowarn', '-encoding', 'UTF-8', '-source', '17', '-target', '17', '-Xmaxerrs', '100000', '-parameters',
            '-d', classes.path, '-cp', cp]
args += lombok ? ['-processorpath', lombok.path] : ['-proc:none']
def argFile = new File(target, 'javac-args.txt')
argFile.text = (args + files).collect { '"' + it.replace('\\', '\\\\') + '"' }.join('\n')
int rc = ToolProvider.systemJavaCompiler.run(null, null, null, '@' + argFile.path)
if (rc != 0) throw new RuntimeException("javac failed: see the errors above")
log.info("javac: ${files.size()} Java files")
