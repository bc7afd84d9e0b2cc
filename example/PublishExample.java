/*
 * Calls one operation of the Publish service through the EvveRo library and prints the answer.
 *
 * After mvn -B verify:
 * java -cp "target/classes:target/dependency/*" example/PublishExample.java <endpoint-url> <confirmPublisherID|publish> <string_1> <string_2>
 */
public class PublishExample {
    public static void main(String[] args) {
        // Needs exactly four arguments with a known operation name; otherwise exits with status 2
        // before any port is made.
        if (args.length != 4 || !(args[1].equals("confirmPublisherID") || args[1].equals("publish"))) {
            System.err.println("usage: PublishExample <endpoint-url> <confirmPublisherID|publish> <string_1> <string_2>");
            System.exit(2);
        }
        try {
            // The endpoint comes only from the first argument, set through the standard Stub
            // property.
            EvveRo.RemoteInterface port = new EvveRo.PublishService_Impl().getRemoteInterfacePort();
            ((javax.xml.rpc.Stub) port)._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
            System.out.println(args[1].equals("publish")
                ? port.publish(args[2], args[3])
                : port.confirmPublisherID(args[2], args[3]));
        } catch (Exception e) {
            // Any failure prints only its message; status 1 then tells a failed call from bad
            // usage.
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
