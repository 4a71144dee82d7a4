/*
 * Streams a list of integers into a sequence sink, prints the result or failure, and terminates
 * the actor system on exit.
 */
package sss.openstar.ui.rpc

import akka.actor.ActorSystem
import akka.stream.Materializer
import akka.stream.scaladsl.{Sink, Source}
import concurrent.duration.DurationInt
import scala.util.{Failure, Success, Try}

object TestStreams {

  import Materializer.matFromSystem
  implicit val actorSystem: ActorSystem = ActorSystem()
  import actorSystem.dispatcher

  def tryCol(exOpt: Option[Exception] = None): Try[List[Int]] = Try {
    exOpt match {
      case Some(ex) => throw ex
      case None => List(1,2,3,4,5)
    }
  }

  def main(args: Array[String]): Unit = try {

    // Passing an exception makes tryCol return a Failure, so get rethrows it here, before any
    // stream runs.
    val src1 = Source(tryCol(exOpt = Some(new RuntimeException)).get)

    val f = src1.runWith(Sink.seq)

    f onComplete {
      case Failure(e) => println(e)
      case Success(e) => println(e)
    }

    import scala.concurrent.Await
    // Waits up to one second so the completion callback can print before the finally block
    // terminates the actor system.
    Await.ready(f, 1.second)

    println("End")

  } finally actorSystem.terminate()

}
