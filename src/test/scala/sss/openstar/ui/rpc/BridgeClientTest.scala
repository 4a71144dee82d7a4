/*
 * One StubBridge server and one client serve every test, because the class has a single instance,
 * so users, balances, provider charges and proposals pile up across tests. Each test therefore
 * makes fresh users through newName and asserts only on data it created or filters for. Calls give
 * futures of Result, which are unwrapped by await with the implicit timeout or by ok, which fails
 * the test on a Left. Clients built from raw GrpcClientSettings cover a closed client and an
 * unreachable server, where futures fail or end as CommunicationProblem.
 */
package sss.openstar.ui.rpc

import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger

import akka.actor.ActorSystem
import akka.grpc.GrpcClientSettings
import com.typesafe.config.ConfigFactory
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{AfterAll, Test, TestInstance}
import sss.openstar.ui.rpc.ImplicitOps._
import sss.openstar.ui.rpc.SessionPushEventManager._
import sss.openstar.ui.rpc.stubs.StubBridge

import scala.concurrent.duration._
import scala.concurrent.{Await, Future, Promise}
import scala.util.Try

/** BridgeClient over gRPC on loopback against the stand-in bridge, one test per group of calls. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class BridgeClientTest {
  /**
   * Implicit wait picked up by ImplicitOps' await as well as passed to each Await here; according
   * to ResultRulesTest, a call still open after it awaits to a CommunicationProblem.
   */
  implicit val timeout: Duration = 10.seconds
  private val server = ActorSystem("stub-bridge")
  /**
   * Port 0 lets the OS choose a free port, and the binding reports the port actually bound, which
   * the client config below points at.
   */
  private val port = Await.result(StubBridge.start(0)(server), timeout).localAddress.getPort
  /**
   * Config block named after the client, aimed at the stub's port without TLS, with the default
   * config as fallback for everything else.
   */
  implicit val system: ActorSystem = ActorSystem("bridge-client", ConfigFactory.parseString(
    s"""akka.grpc.client."bridge-client" { host = "localhost", port = $port, use-tls = false }""").withFallback(ConfigFactory.load()))
  /**
   * Takes the same name as the config block set up just above.
   */
  private val client = BridgeClient("bridge-client")
  /**
   * Counter behind newName: the one server lives for all tests, so each user name must be new or
   * createUser is refused as existing.
   */
  private val names = new AtomicInteger

  /**
   * Closes the shared client first, then waits for both actor systems to terminate together.
   */
  @AfterAll def stop(): Unit = {
    Await.ready(client.close(), timeout)
    Await.ready(system.terminate().zip(server.terminate()), timeout)
  }

  /**
   * Awaits the call and unwraps a Right; a Left fails the test with the problem printed.
   */
  private def ok[T](f: Future[Result[T]]): T = f.await.fold(p => fail(s"$p"), identity)
  private def newName(): String = s"user${names.incrementAndGet()}"
  /** A new user with password "pw", logged in: (name, session id). */
  private def loggedIn(): (String, String) = {
    val name = newName()
    ok(client.createUser("", name, "pw", "pw", None))
    (name, ok(client.login("", name, "pw", None)))
  }
  /**
   * Plain-text settings for the local port, used where a test builds its own BridgeClient or raw
   * service client.
   */
  private def settings(port: Int) = GrpcClientSettings.connectToServiceAt("localhost", port).withTls(false)
  /** A client of a free port, where nothing listens. */
  private def unreachable(): BridgeClient = {
    // Binds port 0 to learn a free port and closes the socket at once, so nothing listens there
    // afterwards.
    val free = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
    // Only one connection attempt, so calls fail instead of retrying.
    new BridgeClient(settings(free).withConnectionAttempts(1))
  }
  /** True once f has failed; a future still open after the timeout throws. */
  private def failed(f: Future[_]): Boolean = Await.ready(f, timeout).value.get.isFailure

  /**
   * A second client on the same server answers before close; after close, both a bridge call and
   * an auth-plus link fail their futures outright rather than giving a Left.
   */
  @Test def connectAndClose(): Unit = {
    val (name, _) = loggedIn()
    val other = new BridgeClient(settings(port))
    // No user name contains "nobody", so the filtered count is 0.
    assertEquals(Right(0L), other.countIdentities(Some("nobody")).await)
    Await.result(other.close(), timeout)
    assertTrue(Try(Await.result(other.countIdentities(None), timeout)).isFailure)
    assertTrue(failed(other.authPlusClient.createNewLinkForUser(name, "phone", "EC", "")._2))
  }

  @Test def createAccount(): Unit = {
    val name = newName()
    // Mismatched passwords are refused before the name is checked, so the same name can still be
    // created on the next line.
    assertTrue(client.createUser("", name, "pw", "other", None).await.isLeft)
    assertEquals(Right(name), client.createUser("", name, "pw", "pw", None).await)
    val basic = newName()
    // createUserBasic returns the raw reply, whose value is the created name.
    assertEquals(Some(basic), Await.result(client.createUserBasic(CreateUserBasicMessage(basic)), timeout).either._value)
  }

  @Test def passwordLogin(): Unit = {
    val (name, sess) = loggedIn()
    // A fresh session sees StubBridge.StartingBalance.
    assertEquals(Right(StubBridge.StartingBalance), client.balance(sess).await)
    assertTrue(client.login("", name, "wrong", None).await.isLeft)
  }

  /**
   * A user without a password signs in with a key signer: login first yields bytes to sign, and
   * its session-id future completes only after webAuthnSignature is sent for that user.
   */
  @Test def keySignerLogin(): Unit = {
    val name = newName()
    Await.result(client.createUserBasic(CreateUserBasicMessage(name)), timeout)
    // Before any login, no signature is awaited for this user, so the signature is refused.
    assertTrue(client.webAuthnSignature(name, Array[Byte](1)).await.isLeft)
    // The stub takes the signing route for any auth type other than StubBridge.PasswordAuthType.
    val (toSign, sessId) = client.login("", name, "phone", StubBridge.KeySigner.signerType, None, None)
    assertTrue(Await.result(toSign, timeout).nonEmpty)
    // The signature completes the pending login, so the session-id future then holds a new session
    // with the starting balance.
    assertEquals(Right(()), client.webAuthnSignature(name, Array[Byte](1, 2, 3)).await)
    assertEquals(Right(StubBridge.StartingBalance), client.balance(Await.result(sessId, timeout)).await)
  }

  @Test def logoutEndsSession(): Unit = {
    val (_, sess) = loggedIn()
    assertEquals(Right(true), client.logout(sess).await)
    // Both the balance and a second logout find the removed session unknown, which maps to
    // UnknownSession.
    assertEquals(Left(UnknownSession), client.balance(sess).await)
    assertEquals(Left(UnknownSession), client.logout(sess).await)
  }

  @Test def encryptedMessages(): Unit = {
    val (_, alice) = loggedIn()
    val (bob, bobSess) = loggedIn()
    ok(client.sendEncryptedMessage(alice, DecryptedMessage(Seq(bob), "first", "one")))
    ok(client.sendEncryptedMessage(alice, DecryptedMessage(Seq(bob), "second", "two")))
    assertEquals(Right(2), client.countMessages(bobSess).await)
    // Newest first, page 0 of size 1 holds only the later message, "second".
    assertEquals(Seq("second"), ok(client.fetchMessages(bobSess, 0, 1, newestFirst = true)).map(_.subject))
    // Start 1 with limit 5 slices the reversed list [second, first] to just [first].
    val Seq(first) = ok(client.fetchMessages(bobSess, 1, 5, newestFirst = true))
    ok(client.fetchMessage(bobSess, first.id)) match {
      case m: DetailedEncryptedMessage =>
        assertEquals(("first", "one", Seq(bob), MessagePayloadType.EncryptedMessageType), (m.subject, m.body, m.tos, m.msgPayloadType))
      case other => fail(s"$other")
    }
    // After deletion the count drops from 2 to 1, and fetching the id fails.
    assertEquals(Right(true), client.deleteMessage(bobSess, first.id).await)
    assertEquals(Right(1), client.countMessages(bobSess).await)
    assertTrue(client.fetchMessage(bobSess, first.id).await.isLeft)
  }

  @Test def newContactInvitation(): Unit = {
    val (alice, aliceSess) = loggedIn()
    val (bob, bobSess) = loggedIn()
    ok(client.setPaywallCategory(aliceSess, PaywallCategory("friends", 3)))
    ok(client.setPaywallCategory(bobSess, PaywallCategory("work", 9)))
    // An unknown invitee is refused.
    assertTrue(client.sendNewContactMessage(aliceSess, NewContactMessage("nobody", "friends")).await.isLeft)
    ok(client.sendNewContactMessage(aliceSess, NewContactMessage(bob, "friends")))
    val Seq(invitation) = ok(client.fetchMessages(bobSess, 0, 5))
    ok(client.fetchMessage(bobSess, invitation.id)) match {
      case m: DetailedNewContactMessage =>
        // invitorCurrentAmount is alice's own price for the chosen category, 3, while bob's
        // paywalls travel with the message.
        assertEquals((alice, "friends", 3L, bob, MessagePayloadType.NewContactType), (m.author, m.invitorCategory, m.invitorCurrentAmount, m.invitee, m.msgPayloadType))
        assertEquals(Some(SeqPaywallCategory(Seq(PaywallCategory("work", 9)))), m.inviteePaywalls.paywallCategories)
      case other => fail(s"$other")
    }
    // Sending the invitation adds each side to the other's contacts.
    assertEquals(Seq(RpcContact(bob)), ok(client.contacts(aliceSess)))
  }

  /**
   * Traces one paid message: bob charges 600, so alice's 1000 drops to 400 and bob's rises to
   * 1600; a second send needs 600 but only 400 is left, so it is refused as CreditTooLowProblem.
   */
  @Test def balanceAndCostToContact(): Unit = {
    val (_, alice) = loggedIn()
    val (bob, bobSess) = loggedIn()
    ok(client.setProviderCharge(bobSess, Some(600)))
    // costToContact reads the recipient's charge, 600.
    assertEquals(Right(600L), client.costToContact(alice, bob).await)
    ok(client.sendEncryptedMessage(alice, DecryptedMessage(Seq(bob), "paid", "")))
    assertEquals(Right(StubBridge.StartingBalance - 600), client.balance(alice).await)
    assertEquals(Right(StubBridge.StartingBalance + 600), client.balance(bobSess).await)
    assertEquals(Left(CreditTooLowProblem), client.sendEncryptedMessage(alice, DecryptedMessage(Seq(bob), "again", "")).await)
  }

  @Test def providersAndCharge(): Unit = {
    val (_, alice) = loggedIn()
    val (carol, carolSess) = loggedIn()
    // The outer Some is the charge value being present in the reply; the inner None means carol
    // has set no charge yet.
    assertEquals(Right(Some(None)), client.getProviderCharge(carolSess).await)
    assertEquals(Right(Some(Some(7L))), client.setProviderCharge(carolSess, Some(7)).await)
    assertEquals(Right(Some(Some(7L))), client.getProviderCharge(carolSess).await)
    // Other tests register charging users too, hence contains over a wide page rather than
    // equality.
    assertTrue(ok(client.listRegisteredProviders(0, 1000)).contains(RegisteredProvider(carol, 7)))
    // Adding an unknown provider is refused.
    assertTrue(client.addProvider(alice, "nobody").await.isLeft)
    assertEquals(Right(true), client.addProvider(alice, carol).await)
    assertEquals(Right(Seq(RegisteredProvider(carol, 7))), client.listProviders(alice).await)
    // removeProvider answers true because carol was in the list.
    assertEquals(Right(true), client.removeProvider(alice, carol).await)
    assertEquals(Right(Seq()), client.listProviders(alice).await)
  }

  @Test def paywallCategories(): Unit = {
    val (_, sess) = loggedIn()
    ok(client.setPaywallCategory(sess, PaywallCategory("friends", 1)))
    ok(client.setPaywallCategory(sess, PaywallCategory("strangers", 50)))
    assertEquals(Right(true), client.deletePaywallCategory(sess, "friends").await)
    assertEquals(Right(Seq(PaywallCategory("strangers", 50))), client.listPaywallCategories(sess).await)
    // Deleting a category that is already gone is refused rather than answered with false.
    assertTrue(client.deletePaywallCategory(sess, "friends").await.isLeft)
  }

  @Test def avatar(): Unit = {
    val (alice, aliceSess) = loggedIn()
    val (_, bobSess) = loggedIn()
    // Before alice sets an avatar, reading it gives Right(None), not an error.
    assertEquals(Right(None), client.avatar(bobSess, alice).await)
    ok(client.setAvatar(aliceSess, Some(Array[Byte](7, 8, 9))))
    assertArrayEquals(Array[Byte](7, 8, 9), ok(client.avatar(bobSess, alice)).get)
  }

  @Test def identityDirectory(): Unit = {
    // Fixed names, unlike the other tests; every other user is named userN, so only these three
    // contain "dir-".
    Seq("dir-a", "dir-b", "dir-c").foreach(n => ok(client.createUser("", n, "pw", "pw", None)))
    assertEquals(Right(3L), client.countIdentities(Some("dir-")).await)
    // Filtered names are sorted, so start 1 with page size 1 gives dir-b.
    assertEquals(Right(Seq("dir-b")), client.fetchIdentities(Some("dir-"), 1, 1).await)
  }

  /**
   * The consumer is registered and consumption started before the message is sent; the pushed id
   * must equal the id of the message bob then fetches.
   */
  @Test def pushEvents(): Unit = {
    val (_, alice) = loggedIn()
    val (bob, bobSess) = loggedIn()
    val manager = SessionPushEventManager(SessionId(bobSess))
    val arrived = Promise[PushEvent]()
    manager.register(PushEventType.NewMsgType, e => arrived.trySuccess(e))
    client.consumeEvents(bobSess)
    ok(client.sendEncryptedMessage(alice, DecryptedMessage(Seq(bob), "ping", "")))
    val Seq(sent) = ok(client.fetchMessages(bobSess, 0, 5))
    assertEquals(NewMessagePushEvent(sent.id), Await.result(arrived.future, timeout))
    manager.stop()
    // Logging out also completes the stub's event queue for bob's session.
    ok(client.logout(bobSess))
  }

  @Test def attachments(): Unit = {
    val sess = SessionId(loggedIn()._2)
    val guid = Array[Byte](4, 2)
    // 200000 bytes are more than the stub's 64 KiB download chunk, so the download is rebuilt from
    // four chunks.
    val data = Array.tabulate[Byte](200000)(_.toByte)
    val upload = client.createAttachmentUploadOutputStream(sess, guid, "a.bin", "application/octet-stream")
    upload.outputStream.write(data)
    // Closing the stream ends the upload, and done then yields the stored details.
    upload.outputStream.close()
    assertEquals("a.bin", Await.result(upload.done, timeout).fileName)
    assertArrayEquals(data, client.downloadAttachment(sess, guid, "a.bin").readAllBytes())
    assertEquals(Right(true), client.deleteAttachment(sess, guid, "a.bin").await)
    // A second delete finds nothing and is refused.
    assertTrue(client.deleteAttachment(sess, guid, "a.bin").await.isLeft)
  }

  @Test def hostEncryption(): Unit = {
    val encrypted = ok(client.hostEncrypt("host secret"))
    assertNotEquals("host secret", encrypted)
    assertEquals(Right("host secret"), client.hostDecrypt(encrypted).await)
    // Text that is not Base64 cannot be decrypted and comes back as Left.
    assertTrue(client.hostDecrypt("not encrypted").await.isLeft)
  }

  /**
   * Worked from a start of 1000: alice pays 100 to the bank, leaving her 900 and a client account
   * of 100; 30 moves from alice to zoe (70 and 30); withdrawing zoe's 30 lifts the bank to 1030; a
   * charge of 5 takes alice's account to 65 and the bank to 1035, and the refund reverses both;
   * alice finally withdraws her remaining 900.
   */
  @Test def clientAccounts(): Unit = {
    val (alice, aliceSess) = loggedIn()
    val (bankName, bankSess) = loggedIn()
    val (a, bank, start) = (SessionId(aliceSess), SessionId(bankSess), StubBridge.StartingBalance)
    // One more than the whole balance is refused.
    assertEquals(Left(CreditTooLowProblem), client.sendToTrustee(a, bankName, start.toInt + 1).await)
    ok(client.sendToTrustee(a, bankName, 100))
    assertEquals(Right(start - 100), client.balance(aliceSess).await)
    ok(client.transferBetweenClients(bank, 30, alice, "zoe"))
    assertEquals(Right(Seq(ClientBalance(alice, 70), ClientBalance("zoe", 30))), client.listClientBalances(bank, 0, 10).await)
    ok(client.withdrawFromClientAccount(bank, "zoe", 30))
    assertEquals(Right(0L), client.clientBalance(bank, "zoe").await)
    ok(client.setProviderCharge(bankSess, Some(5)))
    ok(client.chargeClientsAccount(ApiToken(bankSess), ApiToken(aliceSess)))
    assertEquals(Right(65L), client.clientBalance(bank, alice).await)
    ok(client.chargeClientsAccount(ApiToken(bankSess), ApiToken(aliceSess), isRefund = true))
    assertEquals(Right(70L), client.clientBalance(bank, alice).await)
    assertEquals(Right(start + 30), client.balance(bankSess).await)
    ok(client.currencyWithdrawal(a, start - 100, "addr1"))
    assertEquals(Right(0L), client.balance(aliceSess).await)
  }

  @Test def identityBearerAttribute(): Unit = {
    val sess = SessionId(loggedIn()._2)
    assertEquals(Right(None), client.getHashedIdentityBearerAttribute(sess).await)
    val attribute = ok(client.createIdentityBearerAttribute(sess))
    val hashed = ok(client.getHashedIdentityBearerAttribute(sess))
    // Only a hash of the attribute is kept, so the hashed value exists and differs from the
    // attribute returned.
    assertTrue(hashed.exists(_ != attribute))
  }

  @Test def email(): Unit = {
    val sess = loggedIn()._2
    assertEquals(Right("me@example.org"), client.setEmail(SessionId(sess), "me@example.org").await)
    // The value is read back through a raw generated client on the same port, which is closed at
    // the end.
    val rpc = BridgeServiceClient(settings(port))
    assertEquals(Some("me@example.org"), Await.result(rpc.getEmail(SessId(sess)), timeout).either._value)
    rpc.close()
  }

  @Test def systemUpdateProposals(): Unit = {
    val (alice, aliceSess) = loggedIn()
    val bob = SessionId(loggedIn()._2)
    val a = SessionId(aliceSess)
    // A fresh id, since proposals stay on the shared server across tests.
    val id = newName()
    assertEquals(Right(true), client.createSystemUpdateProposal(a, id, "https://updates/1", "c3VtCg==", 100).await)
    // The same id twice is refused.
    assertTrue(client.createSystemUpdateProposal(a, id, "https://updates/1", "c3VtCg==", 100).await.isLeft)
    assertTrue(client.respondSystemUpdateProposal(a, "no-such-update", true).await.isLeft)
    ok(client.respondSystemUpdateProposal(a, id, true))
    ok(client.respondSystemUpdateProposal(bob, id, false))
    // Only users who answered true count as prepared, so bob's refusal leaves alice alone.
    assertEquals(Right(PreparedForSystemUpdate(Seq(alice))), client.getPreparedForSystemUpdate(a, id).await)
  }

  @Test def signers(): Unit = {
    val (name, _) = loggedIn()
    assertTrue(Await.result(client.signerClient.allSigners(), timeout).contains(StubBridge.PasswordSigner))
    // A password user has exactly one signer, tagged defaultTag.
    assertEquals(Seq("defaultTag"), Await.result(client.signerClient.userSigners(name), timeout).map(_.nodeTag))
  }

  /**
   * A link yields a URL future and a key future; the key's user, tag and type echo the request,
   * and afterwards the user's signers include the new tag.
   */
  @Test def authPlusLink(): Unit = {
    val (name, _) = loggedIn()
    val (url, key) = client.authPlusClient.createNewLinkForUser(name, "phone", "EC", "my phone")
    assertFalse(Await.result(url, timeout).isEmpty)
    val userKey = Await.result(key, timeout)
    assertEquals((name, "phone", "EC"), (userKey.user, userKey.tag, userKey.keyType))
    assertFalse(userKey.publicKey.isEmpty)
    assertTrue(Await.result(client.signerClient.userSigners(name), timeout).exists(_.nodeTag == "phone"))
    val (refusedUrl, refusedKey) = client.authPlusClient.createNewLinkForUser("nobody", "phone", "EC", "")
    // For an unknown user both futures fail.
    assertTrue(failed(refusedUrl) && failed(refusedKey))
    // With nothing listening, the URL future fails as well.
    assertTrue(failed(unreachable().authPlusClient.createNewLinkForUser(name, "phone", "EC", "")._1))
  }

  @Test def unreachableServerIsCommunicationProblem(): Unit = {
    // Same text as await gives for a StatusRuntimeException with status UNAVAILABLE.
    assertEquals(Left(CommunicationProblem("Server unreachable, retry...")), unreachable().balance("x").await)
  }
}
