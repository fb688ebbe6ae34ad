/*
 * Builds the server's table of message body readers and writers at startup and registers each
 * entry in one Serialisers object. deploy runs deploy_0 and then deploy_1. Both read shared values
 * from the StartupContext: the bean container under "proxykey179" and the Serialisers under
 * "proxykey243". They also share a one-slot array that carries the recorder from the first method
 * to the second. Each entry follows the same steps: build a bean factory with recorder.factory,
 * store it under its own key, read it back into a ResourceWriter or ResourceReader, set flags,
 * media types and priority, and register it under a class name string.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields of its own. All state lives in the StartupContext values and in the array that
 * deploy creates, so each call to deploy starts a fresh recorder and fresh entries.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Names the build step first, then runs the two halves in a fixed order. deploy_1 reads
     * pair[0] and the "proxykey280" factory, and deploy_0 is what writes both of them.
     */
    @Override
    public void deploy(StartupContext Starupcontext) {
        Starupcontext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // The array returned here has exactly one slot, and deploy_0 fills it with the recorder
        // before deploy_1 reads it.
        Object[] pair = $quarkus$createArray();
        deploy_0(Starupcontext, pair);
        // If this ran without deploy_0 first, pair[0] would still be null and the first
        // registerReader call in deploy_1 would throw NullPointerException.
        deploy_1(Starupcontext, pair);
    }

    // "proxykey179" holds the bean container, "proxykey243" the server serialisers.
    public void deploy_0(StartupContext Starupcontext, Object[] pair) {
        // One recorder instance serves every factory and register call in both methods. It is
        // handed on through pair[0] instead of being created again.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The Serialisers must be stored before the first registerWriter below, because each
        // registration reads it back from this key and casts it to Serialisers.
        Starupcontext.putValue("proxykey243", recorder.createServerSerialisers());

        // Each factory is stored under a new key and then read back for setFactory. The key in
        // putValue must match the one in the getValue a few lines later, or the cast gets whatever
        // else sits under that key. The cast to BeanContainer needs a BeanContainer already stored
        // under "proxykey179".
        Starupcontext.putValue("proxykey245",
                recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter vertxBufferWriter = new ResourceWriter();
        vertxBufferWriter.setBuiltin(true);
        // RuntimeType.valueOf("SERVER") returns the SERVER constant. Any other spelling would
        // throw IllegalArgumentException during startup. Only some entries set this constraint;
        // most from the string handler onward leave it unset.
        vertxBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        vertxBufferWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey245"));
        // Collections.singletonList gives an immutable one-element list. Code that later tries to
        // add a media type to this writer's list would get UnsupportedOperationException.
        vertxBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        // All 37 entries in both methods use the same priority, 5000. Priority therefore never
        // tells apart the entries that share a type name.
        vertxBufferWriter.setPriority(5000);
        // Writers are keyed by the fully qualified class name as a string. The Vert.x and Mutiny
        // Buffer types below get separate entries because their names differ.
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.core.buffer.Buffer", vertxBufferWriter);

        // Same steps as the Vert.x Buffer entry. Only the handler class, the key and the
        // registered type name change.
        Starupcontext.putValue("proxykey246",
                recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter mutinyBufferWriter = new ResourceWriter();
        mutinyBufferWriter.setBuiltin(true);
        mutinyBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyBufferWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey246"));
        mutinyBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyBufferWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.mutiny.core.buffer.Buffer", mutinyBufferWriter);

        // The two AsyncFile writers mirror the two Buffer writers: both are built in,
        // server-constrained, accept any media type and differ only in type name.
        Starupcontext.putValue("proxykey247",
                recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter vertxAsyncFileWriter = new ResourceWriter();
        vertxAsyncFileWriter.setBuiltin(true);
        vertxAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        vertxAsyncFileWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey247"));
        vertxAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        vertxAsyncFileWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.core.file.AsyncFile", vertxAsyncFileWriter);

        Starupcontext.putValue("proxykey248",
                recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter mutinyAsyncFileWriter = new ResourceWriter();
        mutinyAsyncFileWriter.setBuiltin(true);
        mutinyAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyAsyncFileWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey248"));
        mutinyAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyAsyncFileWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.mutiny.core.file.AsyncFile", mutinyAsyncFileWriter);

        // The only entry in the file marked as not built in. It also sets no runtime constraint.
        Starupcontext.putValue("proxykey249",
                recorder.factory("eu.storware.osserver.handler.StreamingOutputMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter streamingOutputWriter = new ResourceWriter();
        streamingOutputWriter.setBuiltin(false);
        streamingOutputWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey249"));
        // The only entry given a mutable, empty media-type list. Every other entry lists at least
        // one media type.
        streamingOutputWriter.setMediaTypeStrings(new ArrayList<>());
        streamingOutputWriter.setPriority(5000);
        // "jakarta.ws.rs.core.StreamingOutput" is registered again at the built-in StreamingOutput
        // writer further down. After both calls the Serialisers holds two writers for this type
        // with equal priority, one built in and one not.
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "jakarta.ws.rs.core.StreamingOutput", streamingOutputWriter);

        // The JSON writer and the two Vert.x JSON writers after it all take their media types from
        // the list built next.
        Starupcontext.putValue("proxykey250",
                recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter jacksonWriter = new ResourceWriter();
        jacksonWriter.setBuiltin(true);
        jacksonWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jacksonWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey250"));
        // One list instance is shared by all JSON readers and writers below.
        List<String> jsonMediaTypes = new ArrayList<>(3);
        // The list is sized for exactly these three adds. Their order is the order the media types
        // appear in the list.
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        // This passes the list itself, not a copy. Adding to or removing from jsonMediaTypes after
        // this point would change the media types of all six JSON entries at once.
        jacksonWriter.setMediaTypeStrings(jsonMediaTypes);
        jacksonWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Object", jacksonWriter);

        Starupcontext.putValue("proxykey251",
                recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Like the other JSON entries, it is server-constrained and uses the shared three-type
        // list.
        ResourceWriter jsonArrayWriter = new ResourceWriter();
        jsonArrayWriter.setBuiltin(true);
        jsonArrayWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonArrayWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey251"));
        jsonArrayWriter.setMediaTypeStrings(jsonMediaTypes);
        jsonArrayWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.core.json.JsonArray", jsonArrayWriter);

        Starupcontext.putValue("proxykey252",
                recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The JsonObject writer has the same setup as the JsonArray writer. Only the handler
        // class, the key and the registered type name differ.
        ResourceWriter jsonObjectWriter = new ResourceWriter();
        jsonObjectWriter.setBuiltin(true);
        jsonObjectWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonObjectWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey252"));
        jsonObjectWriter.setMediaTypeStrings(jsonMediaTypes);
        jsonObjectWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.core.json.JsonObject", jsonObjectWriter);

        Starupcontext.putValue("proxykey253",
                recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The first reader in the file. It uses a different handler class for "java.nio.file.Path"
        // from the one the Path writer uses further down, so reading and writing a Path go through
        // separate factories.
        ResourceReader pathReader = new ResourceReader();
        pathReader.setBuiltin(true);
        pathReader.setConstraint(RuntimeType.valueOf("SERVER"));
        pathReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey253"));
        pathReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathReader.setPriority(5000);
        // registerReader files this into the reader side of the same Serialisers. A reader and a
        // writer for one type name do not collide.
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.nio.file.Path", pathReader);

        Starupcontext.putValue("proxykey254",
                recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The JSON reader is registered for "java.lang.Object" with the shared JSON media types. A
        // second Object reader for "text/plain" is added at the end of deploy_1.
        ResourceReader jacksonReader = new ResourceReader();
        jacksonReader.setBuiltin(true);
        jacksonReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jacksonReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey254"));
        jacksonReader.setMediaTypeStrings(jsonMediaTypes);
        jacksonReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Object", jacksonReader);

        Starupcontext.putValue("proxykey255",
                recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The JsonArray and JsonObject readers pair up with the writers above. Each uses its own
        // factory and the same shared list.
        ResourceReader jsonArrayReader = new ResourceReader();
        jsonArrayReader.setBuiltin(true);
        jsonArrayReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonArrayReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey255"));
        jsonArrayReader.setMediaTypeStrings(jsonMediaTypes);
        jsonArrayReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.core.json.JsonArray", jsonArrayReader);

        Starupcontext.putValue("proxykey256",
                recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceReader jsonObjectReader = new ResourceReader();
        jsonObjectReader.setBuiltin(true);
        jsonObjectReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonObjectReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey256"));
        jsonObjectReader.setMediaTypeStrings(jsonMediaTypes);
        jsonObjectReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "io.vertx.core.json.JsonObject", jsonObjectReader);

        // The same string handler class is passed to recorder.factory five times (keys 257 to 261)
        // and once more for the String reader at key 273. Each call gets its own key and factory.
        Starupcontext.putValue("proxykey257",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // This entry and most that follow set no runtime constraint, unlike the server-constrained
        // entries above.
        ResourceWriter stringWriter = new ResourceWriter();
        stringWriter.setBuiltin(true);
        stringWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey257"));
        stringWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        stringWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.String", stringWriter);

        Starupcontext.putValue("proxykey258",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Number, Boolean and Character writers use the same handler class and the same
        // "text/plain" setup. They differ only in key and type name.
        ResourceWriter numberWriter = new ResourceWriter();
        numberWriter.setBuiltin(true);
        numberWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey258"));
        numberWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Number", numberWriter);

        Starupcontext.putValue("proxykey259",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Keeps the same setup as the Number writer, with key 259 and type "java.lang.Boolean".
        ResourceWriter booleanWriter = new ResourceWriter();
        booleanWriter.setBuiltin(true);
        booleanWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey259"));
        booleanWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Boolean", booleanWriter);

        Starupcontext.putValue("proxykey260",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Keeps the same setup again, with key 260 and type "java.lang.Character".
        ResourceWriter characterWriter = new ResourceWriter();
        characterWriter.setBuiltin(true);
        characterWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey260"));
        characterWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Character", characterWriter);

        Starupcontext.putValue("proxykey261",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter objectStringWriter = new ResourceWriter();
        objectStringWriter.setBuiltin(true);
        objectStringWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey261"));
        objectStringWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        objectStringWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Object", objectStringWriter);

        Starupcontext.putValue("proxykey262",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // For char arrays, with only "text/plain".
        ResourceWriter charArrayWriter = new ResourceWriter();
        charArrayWriter.setBuiltin(true);
        charArrayWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey262"));
        charArrayWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        charArrayWriter.setPriority(5000);
        // "[C" is the JVM's Class.getName form for char[], and "[B" below is the form for byte[].
        // Writing "char[]" instead would not match that name.
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "[C", charArrayWriter);

        Starupcontext.putValue("proxykey263",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The byte[] writer accepts any media type. The byte[] reader built from key 280 is
        // registered in deploy_1.
        ResourceWriter byteArrayWriter = new ResourceWriter();
        byteArrayWriter.setBuiltin(true);
        byteArrayWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey263"));
        byteArrayWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "[B", byteArrayWriter);

        Starupcontext.putValue("proxykey264",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The form writer is tied to "application/x-www-form-urlencoded" only.
        ResourceWriter formUrlEncodedWriter = new ResourceWriter();
        formUrlEncodedWriter.setBuiltin(true);
        formUrlEncodedWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey264"));
        formUrlEncodedWriter.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        formUrlEncodedWriter.setPriority(5000);
        // Keyed by the MultivaluedMap interface name, not by any implementing class.
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "jakarta.ws.rs.core.MultivaluedMap", formUrlEncodedWriter);

        Starupcontext.putValue("proxykey265",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Key 265 serves this InputStream writer. The same handler class gets its own factory
        // again at key 277 for the InputStream reader.
        ResourceWriter inputStreamWriter = new ResourceWriter();
        inputStreamWriter.setBuiltin(true);
        inputStreamWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey265"));
        inputStreamWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.io.InputStream", inputStreamWriter);

        Starupcontext.putValue("proxykey266",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceWriter builtinStreamingOutputWriter = new ResourceWriter();
        builtinStreamingOutputWriter.setBuiltin(true);
        builtinStreamingOutputWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey266"));
        builtinStreamingOutputWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        builtinStreamingOutputWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "jakarta.ws.rs.core.StreamingOutput", builtinStreamingOutputWriter);

        Starupcontext.putValue("proxykey267",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Writes java.io.Reader bodies. The same handler class is used again at key 278 for
        // reading into a Reader.
        ResourceWriter readerWriter = new ResourceWriter();
        readerWriter.setBuiltin(true);
        readerWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey267"));
        readerWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.io.Reader", readerWriter);

        Starupcontext.putValue("proxykey268",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The File writer uses ServerFileBodyHandler. The File reader later uses the Quarkus file
        // handler class, so the two directions use different classes.
        ResourceWriter fileWriter = new ResourceWriter();
        fileWriter.setBuiltin(true);
        fileWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey268"));
        fileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        fileWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.io.File", fileWriter);

        Starupcontext.putValue("proxykey269",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // FilePart and PathPart writers accept any media type, like the whole-file and whole-path
        // writers they sit beside.
        ResourceWriter filePartWriter = new ResourceWriter();
        filePartWriter.setBuiltin(true);
        filePartWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey269"));
        filePartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        filePartWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "org.jboss.resteasy.reactive.FilePart", filePartWriter);

        Starupcontext.putValue("proxykey270",
                recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The multipart writer is restricted to "multipart/form-data".
        ResourceWriter multipartWriter = new ResourceWriter();
        multipartWriter.setBuiltin(true);
        multipartWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey270"));
        multipartWriter.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        multipartWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", multipartWriter);

        Starupcontext.putValue("proxykey271",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // The Path writer, whose handler class differs from the Path reader registered earlier.
        ResourceWriter pathWriter = new ResourceWriter();
        pathWriter.setBuiltin(true);
        pathWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey271"));
        pathWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.nio.file.Path", pathWriter);

        Starupcontext.putValue("proxykey272",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Registered under "org.jboss.resteasy.reactive.PathPart" with key 272, like the FilePart
        // writer.
        ResourceWriter pathPartWriter = new ResourceWriter();
        pathPartWriter.setBuiltin(true);
        pathPartWriter.setFactory((BeanFactory) Starupcontext.getValue("proxykey272"));
        pathPartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathPartWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) Starupcontext.getValue("proxykey243"),
                "org.jboss.resteasy.reactive.PathPart", pathPartWriter);

        Starupcontext.putValue("proxykey273",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceReader stringReader = new ResourceReader();
        stringReader.setBuiltin(true);
        stringReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey273"));
        stringReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        stringReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.String", stringReader);

        Starupcontext.putValue("proxykey274",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Boolean, Character and Number readers each have their own handler class and accept only
        // "text/plain". The matching writers all share the string handler class.
        ResourceReader booleanReader = new ResourceReader();
        booleanReader.setBuiltin(true);
        booleanReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey274"));
        booleanReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Boolean", booleanReader);

        Starupcontext.putValue("proxykey275",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceReader characterReader = new ResourceReader();
        characterReader.setBuiltin(true);
        characterReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey275"));
        characterReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Character", characterReader);

        Starupcontext.putValue("proxykey276",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Key 276 pairs the number handler class with type "java.lang.Number".
        ResourceReader numberReader = new ResourceReader();
        numberReader.setBuiltin(true);
        numberReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey276"));
        numberReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Number", numberReader);

        Starupcontext.putValue("proxykey277",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceReader inputStreamReader = new ResourceReader();
        inputStreamReader.setBuiltin(true);
        inputStreamReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey277"));
        inputStreamReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.io.InputStream", inputStreamReader);

        Starupcontext.putValue("proxykey278",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceReader readerReader = new ResourceReader();
        readerReader.setBuiltin(true);
        readerReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey278"));
        readerReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.io.Reader", readerReader);

        Starupcontext.putValue("proxykey279",
                recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Reads files through the Quarkus file handler, not the ServerFileBodyHandler used by the
        // File writer.
        ResourceReader fileReader = new ResourceReader();
        fileReader.setBuiltin(true);
        fileReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey279"));
        fileReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        fileReader.setPriority(5000);
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.io.File", fileReader);

        // The byte array reader using this factory is registered in deploy_1.
        Starupcontext.putValue("proxykey280",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        // Handing the recorder on here is what lets deploy_1 register with the same instance.
        // Moving this line earlier would still work, but removing it leaves deploy_1 with null.
        pair[0] = recorder;
    }

    /**
     * Needs deploy_0 to have run with the same context and array first: it reads pair[0], the
     * factory under "proxykey280" and the Serialisers under "proxykey243", and creates none of
     * them itself.
     */
    public void deploy_1(StartupContext Starupcontext, Object[] pair) {
        // The cast throws ClassCastException if pair[0] holds something other than a
        // ResteasyReactiveRecorder. A null value passes the cast and fails at the first call.
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) pair[0];

        // Finishes the byte[] reader whose factory deploy_0 stored under "proxykey280".
        ResourceReader byteArrayReader = new ResourceReader();
        byteArrayReader.setBuiltin(true);
        byteArrayReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey280"));
        byteArrayReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayReader.setPriority(5000);
        // Uses "[B", the Class.getName form for byte[], the same name as the byte[] writer.
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "[B", byteArrayReader);

        // The last factory, at key 281, continues the numbering straight on from 280.
        Starupcontext.putValue("proxykey281",
                recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                        (BeanContainer) Starupcontext.getValue("proxykey179")));
        ResourceReader defaultTextPlainReader = new ResourceReader();
        defaultTextPlainReader.setBuiltin(true);
        // The only reader in this method with the SERVER constraint. The byte[] reader above has
        // none.
        defaultTextPlainReader.setConstraint(RuntimeType.valueOf("SERVER"));
        defaultTextPlainReader.setFactory((BeanFactory) Starupcontext.getValue("proxykey281"));
        defaultTextPlainReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        defaultTextPlainReader.setPriority(5000);
        // A second Object reader, restricted to "text/plain" and server-constrained. The JSON
        // Object reader from deploy_0 covers the JSON media types.
        recorder.registerReader((Serialisers) Starupcontext.getValue("proxykey243"),
                "java.lang.Object", defaultTextPlainReader);
    }

    /**
     * Always returns a new array of length one. deploy creates it once per call, and deploy_0 and
     * deploy_1 use only index 0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[1];
    }
}
