/*
 * Calls each service's generated handler directly as a function, with no server bound, and checks
 * the answers to requests that reach no method. Each service is tried as a plain handler and, for
 * the not-found case, also with server reflection added. All three services share one
 * StubBridgeService.
 */
package sss.openstar.ui.rpc

import akka.actor.ActorSystem
import akka.http.scaladsl.model._
import akka.stream.scaladsl.Sink
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{AfterAll, Test, TestInstance}
import sss.openstar.ui.rpc.stubs.{StubAuthPlusService, StubBridgeService, StubSignerService}

import scala.concurrent.duration._
import scala.concurrent.{Await, Future}

/** Serving a service through its generated handler: what each handler answers outside its methods. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class HandlersTest {
  implicit val system: ActorSystem = ActorSystem("handlers")
  private val bridge = new StubBridgeService
  /**
   * Triples of service name, plain handler and handler with reflection; the reflection handlers
   * get their own signer and auth-plus service instances.
   */
  private val services = Seq(
    (BridgeService.name, BridgeServiceHandler(bridge), BridgeServiceHandler.withServerReflection(bridge)),
    (SignerService.name, SignerServiceHandler(new StubSignerService(bridge)), SignerServiceHandler.withServerReflection(new StubSignerService(bridge))),
    (AuthPlusService.name, AuthPlusServiceHandler(new StubAuthPlusService(bridge)), AuthPlusServiceHandler.withServerReflection(new StubAuthPlusService(bridge))))

  @AfterAll def stop(): Unit = Await.ready(system.terminate(), 10.seconds)

  /**
   * Posts an empty entity of the given content type to path and waits up to ten seconds for the
   * response.
   */
  private def call(handler: HttpRequest => Future[HttpResponse], path: String, contentType: ContentType) =
    Await.result(handler(HttpRequest(HttpMethods.POST, path, entity = HttpEntity(contentType, Array.emptyByteArray))), 10.seconds)
  private val grpc = ContentType.parse("application/grpc").toOption.get

  @Test def outsideThePrefixIsNotFound(): Unit = services.foreach { case (name, handler, withReflection) =>
    assertEquals(StatusCodes.NotFound, call(handler, "/Other/Method", grpc).status, name)
    // A path under the service name but with an extra segment is not found either.
    assertEquals(StatusCodes.NotFound, call(handler, s"/$name/Method/extra", grpc).status, name)
    assertEquals(StatusCodes.NotFound, call(withReflection, "/Other/Method", grpc).status, name)
  }

  @Test def nonGrpcContentTypeIsUnsupported(): Unit = services.foreach { case (name, handler, _) =>
    // A gRPC path sent with a JSON content type is refused as 415 Unsupported Media Type.
    assertEquals(StatusCodes.UnsupportedMediaType, call(handler, s"/$name/Anything", ContentTypes.`application/json`).status, name)
  }

  /**
   * Under the service's prefix, an unknown method still gets HTTP 200; the error is carried in the
   * grpc-status trailer as UNIMPLEMENTED.
   */
  @Test def unknownMethodUnderThePrefixIsAGrpcError(): Unit = services.foreach { case (name, handler, _) =>
    val response = call(handler, s"/$name/NoSuchMethod", grpc)
    assertEquals(StatusCodes.OK, response.status, name)
    // The body is chunked, and the last chunk carries the trailer headers.
    val trailer = Await.result(response.entity.asInstanceOf[HttpEntity.Chunked].chunks.runWith(Sink.last), 10.seconds)
    assertEquals(Some(io.grpc.Status.Code.UNIMPLEMENTED.value.toString),
      trailer.asInstanceOf[HttpEntity.LastChunk].trailer.find(_.is("grpc-status")).map(_.value), name)
  }
}
