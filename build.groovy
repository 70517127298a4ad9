// Android steps of the Maven build, run by gmavenplus in generate-sources:
// puts each AAR's classes.jar on the class path, runs Debian's aapt for R and the resource apk,
// and tells Robolectric where they are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def resDirs = []
def packages = ['com.talvanix.ykit']
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
                if (e.name.startsWith('res/values')) {
                    // aapt v1 knows ids only in the <item type="id"> form
                    out.text = out.text.replaceAll(/<id name=/, '<item type="id" name=')
                }
            }
        }
    }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        resDirs << res
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', project.properties['framework.res'], '-J', gen.path, '-F', apk.path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) {
    cmd += ['-A', assets.path]
}
cmd += ['--extra-packages', packages.unique().join(':')]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + err)
}
// the generated R files are large: without their comments javac runs much faster
gen.eachFileRecurse { f ->
    if (f.name == 'R.java') {
        f.text = f.text.replaceAll(/(?s)\/\*.*?\*\//, '')
    }
}
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_custom_package=com.talvanix.thienhangutuyet\n"
